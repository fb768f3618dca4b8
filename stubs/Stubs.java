package stubs;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Starts every local stand-in at the addresses of the settings (stubs/local.args), and GreenMail as the
 * SMTP server, loading the run's data from -Dstubs.data; what they received is written to -Dstubs.out
 * when the process stops (mail/*.eml, comm-messages.json, workflow-returns.json, jarvis-returns.json,
 * crm-incidents.json).
 */
public class Stubs {

    public final ImsStub ims = new ImsStub();
    public final CommServiceStub comm = new CommServiceStub();
    public final CasStub cas = new CasStub(Map.of("CAS_USERNAME", "CAS_PASSWORD", "cas_user", "<CAS_PASSWORD>"));
    public final EklStub ekl = new EklStub(cas);
    public final TicketStub tickets = new TicketStub();
    public final TrackingStub tracking = new TrackingStub();
    public final OutboundStub outbound = new OutboundStub();
    public final WorkflowStub workflow = new WorkflowStub();
    public final MetricsStub metrics = new MetricsStub();
    public final JarvisStub jarvis = new JarvisStub(cas);
    public final CrmStub crm = new CrmStub();
    public final RightNowStub rightNow = new RightNowStub();
    public GreenMail smtp;

    public Stubs start() throws IOException {
        ims.start(StubServer.port("ims.url"));
        comm.start(Integer.parseInt(System.getProperty("comm.port")));
        cas.start(StubServer.port("cas.url"));
        ekl.start(Integer.parseInt(System.getProperty("ekl.port")));
        tickets.start(StubServer.port("ticket.url"));
        tracking.start(StubServer.port("tracking.url"));
        outbound.start(StubServer.port("outbound.url"));
        workflow.start(StubServer.port("workflow.url"));
        metrics.start(StubServer.port("metrics.url"));
        jarvis.start(Integer.parseInt(System.getProperty("jarvis.host").replaceAll(".*:", "")));
        crm.start(StubServer.port("breach.url")).start(StubServer.port("unresolved.url")).start(StubServer.port("cases.url"));
        Properties rightNowClient = new Properties();
        rightNowClient.load(Stubs.class.getResourceAsStream("/config/local/rightnowClient.properties"));
        rightNow.start(Integer.parseInt(rightNowClient.getProperty("client.rightnowClient.port")));
        smtp = new GreenMail(new ServerSetup(Integer.parseInt(System.getProperty("mail.smtp.port")), "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        return this;
    }

    public void load(File dir) throws IOException {
        File incidents = new File(dir, "ims-incidents.json");
        if (incidents.exists())
            ims.setIncidents(StubServer.list(StubServer.load(incidents)));
        File shipments = new File(dir, "ekl-shipments.json");
        if (shipments.exists())
            ekl.setShipments(StubServer.map(StubServer.load(shipments)));
        File tasks = new File(dir, "task-shipments.json");
        if (tasks.exists()) {
            Map<String, Object> data = StubServer.map(StubServer.load(tasks));
            tickets.setTickets((Map) data.get("tickets"));
            tracking.setShipments(StubServer.map(data.get("shipments")));
        }
        File calls = new File(dir, "outbound-calls.json");
        if (calls.exists())
            outbound.setCalls(StubServer.list(StubServer.load(calls)));
        File returns = new File(dir, "workflow-returns.json");
        if (returns.exists())
            workflow.setReturns((Map) StubServer.load(returns));
        File points = new File(dir, "metrics.json");
        if (points.exists())
            metrics.setMetrics(StubServer.map(StubServer.load(points)));
        File jarvisReturns = new File(dir, "jarvis-returns.json");
        if (jarvisReturns.exists())
            jarvis.setReturns((Map) StubServer.load(jarvisReturns));
        File crmIncidents = new File(dir, "crm-incidents.json");
        if (crmIncidents.exists())
            crm.setIncidents(StubServer.list(StubServer.load(crmIncidents)));
        File named = new File(dir, "rightnow-named-ids.json");
        if (named.exists())
            rightNow.setNamedIds(StubServer.map(StubServer.load(named)));
    }

    public void save(File dir) throws Exception {
        File mailDir = new File(dir, "mail");
        mailDir.mkdirs();
        int n = 0;
        Set<String> saved = new HashSet<>();
        for (MimeMessage message : smtp.getReceivedMessages()) {
            if (!saved.add(message.getMessageID()))
                continue; // one copy is kept per recipient
            try (OutputStream out = new FileOutputStream(new File(mailDir, String.format("%03d.eml", ++n)))) {
                message.writeTo(out);
            }
        }
        StubServer.JSON.writerWithDefaultPrettyPrinter().writeValue(new File(dir, "comm-messages.json"), comm.getMessages());
        StubServer.JSON.writerWithDefaultPrettyPrinter().writeValue(new File(dir, "workflow-returns.json"), workflow.getReturns());
        StubServer.JSON.writerWithDefaultPrettyPrinter().writeValue(new File(dir, "jarvis-returns.json"), jarvis.getReturns());
        StubServer.JSON.writerWithDefaultPrettyPrinter().writeValue(new File(dir, "crm-incidents.json"), crm.getIncidents());
    }

    private static Stubs local;

    /** For tests: the settings of stubs/local.args, and the stand-ins started once in this JVM. */
    public static synchronized Stubs local() throws Exception {
        if (local == null) {
            for (String line : Files.readAllLines(Paths.get("stubs/local.args"))) {
                int eq = line.indexOf('=');
                System.setProperty(line.substring(2, eq), line.substring(eq + 1));
            }
            local = new Stubs().start();
        }
        return local;
    }

    public static void main(String[] args) throws Exception {
        Stubs stubs = new Stubs().start();
        stubs.load(new File(System.getProperty("stubs.data", "stubs/data")));
        File out = new File(System.getProperty("stubs.out", "target/run"));
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                stubs.save(out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
        System.out.println("stand-ins ready");
        Thread.currentThread().join();
    }
}
