/*
 * Maps each report type to the fixed list of email recipients it is sent to. A caller passes a
 * ReportName to getRecipients, which switches on it, appends one Address per recipient to a list
 * created for that call, and returns the list as iAddress values. Nothing is read from
 * configuration and nothing is kept between calls, so changing who receives a report means editing
 * the matching case here. A ReportName constant with no case gets an empty list, and a null
 * argument fails at the switch.
 */
package matrix;

import com.flipkart.crm.commservice.concreteClasses.Address;
import com.flipkart.crm.commservice.interfaces.iAddress;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * The class has no fields, so every instance returns the same recipients for the same report. Each
 * call builds its result from scratch, which means instances can be created freely or shared
 * between callers without one call affecting another.
 */
public class RecipientFactory {
    /**
     * Returns a new list of recipients for reportName, in the order the matching case adds them. A
     * null reportName throws NullPointerException when the switch evaluates it. The result is
     * never null: a constant that no case matches leaves the list empty. Callers that send mail
     * should therefore test for an empty list, not for null.
     */
    public List<iAddress> getRecipients(ReportName reportName) {
        // Guava's newArrayList returns a growable ArrayList. The list is local and created anew on
        // every call, so if a caller adds, removes or reorders entries in the list it receives,
        // that affects only its own copy and not the lists that later calls return.
        List<iAddress> addressList = Lists.newArrayList();
        // There is no default branch. A ReportName value that matches none of the cases below
        // skips every add and reaches the return with the list still empty. Nothing removes
        // duplicates either, so a mailbox added twice within one case would be returned twice.
        switch (reportName) {
            // ESCALATION_DASHBOARD yields 19 entries. Ten entries specific to this dashboard come
            // first. After them comes a block that many later cases repeat line for line: the
            // padded WFM and OPS-Control entries, then padded individual entries, then unpadded
            // ones.
            case ESCALATION_DASHBOARD:
                // Judging by the values passed, the first argument to Address is the display name
                // and the second is the mailbox. Callers receive only the finished objects through
                // the iAddress type.
                addressList.add(new Address("Alex Rivera", "alex.rivera@corp.example"));
                addressList.add(new Address("Ben Carter", "ben.carter@corp.example"));
                addressList.add(new Address("Chris Dalton", "chris.dalton@corp.example"));
                // The same mailbox appears under the display name CS Management here, in
                // RE_PROMISE_ESCALATION_DASHBOARD and in RMT_CALLBACK_DASHBOARD, but as Cs-mgmt in
                // INCIDENT_ESCALATION_DASHBOARD. Display names are passed exactly as written; only
                // the label changes between cases.
                addressList.add(new Address("CS Management", "cs-mgmt@corp.example"));
                addressList.add(new Address("Dana Ellis","dana.ellis@corp.example"));
                addressList.add(new Address("Evan Foster","evan.foster@corp.example"));
                addressList.add(new Address("Fiona Grant","fiona.grant@corp.example"));
                addressList.add(new Address("Gavin Hayes","gavin.hayes@corp.example"));
                addressList.add(new Address("Holly Irwin","holly.irwin@corp.example"));
                addressList.add(new Address("Ian Jensen","ian.jensen@corp.example"));
                // Display names from here on carry a leading and a trailing space; for example, '
                // WFM ' is five characters long with the name in the middle. This method passes
                // them to Address unchanged, so any trimming is up to Address or whatever sends
                // the mail. RMT_CALLBACK_DASHBOARD uses the same mailbox under an unpadded name.
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                // Every case ends with break. If one were removed, control would fall into the
                // next case and append its recipients as well. For example, ESCALATION_DASHBOARD
                // would also pick up the 13 FORWARD_SHIPMENT_0_HOURS entries and return 32.
                break;

            // FORWARD_SHIPMENT_0_HOURS yields 13 entries: five leading recipients, a seven-entry
            // tail, then one further entry. None of the four FORWARD_SHIPMENT cases ends with the
            // two unpadded entries that close the dispute, refund, reverse-shipment and
            // order-management lists.
            case FORWARD_SHIPMENT_0_HOURS:
                addressList.add(new Address("Quincy Reed", "quincy.reed@corp.example"));
                // This mailbox and the one after it are on a different domain from most entries.
                // Both recur in each of the other FORWARD_SHIPMENT cases, so a change to either
                // one has to be made in four places.
                addressList.add(new Address("Rachel Stone", "rachel.stone@logistics.example"));
                addressList.add(new Address("Sam Turner", "sam.turner@logistics.example"));
                addressList.add(new Address("Tina Upton", "tina.upton@corp.example"));
                addressList.add(new Address("Ftl Leads", "fltleads@corp.example"));
                // The tail shared by all four FORWARD_SHIPMENT cases starts here: WFM,
                // OPS-Control, four padded individual entries and one unpadded entry, seven in
                // all. No helper holds this block, so editing one of its members means editing the
                // same line in every case that repeats it.
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                // This is an extra entry after the tail, unique to the 0-hour forward case. The
                // same mailbox is the single recipient of RMT_AUTO_CLOSE and CALL_SCHEDULE_REPORT.
                addressList.add(new Address("Ian Jensen","ian.jensen@corp.example"));
                break;

            // FORWARD_SHIPMENT_8_HOURS yields 12 entries: five leading recipients, three of which
            // are also in the 0-hour case, then the same seven-entry tail.
            case FORWARD_SHIPMENT_8_HOURS:
                // The display name here has three words. The same mailbox is labelled with one
                // word in REVERSE_SHIPMENT_8_HOURS and with two words in TASK_MANAGEMENT. Only the
                // label differs, not the destination.
                addressList.add(new Address("Victor Walsh Young", "victor.walsh@corp.example"));
                addressList.add(new Address("Wendy Y","wendy@corp.example"));
                addressList.add(new Address("Quincy Reed", "quincy.reed@corp.example"));
                addressList.add(new Address("Rachel Stone", "rachel.stone@logistics.example"));
                addressList.add(new Address("Sam Turner", "sam.turner@logistics.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                break;

            // FORWARD_SHIPMENT_16_HOURS yields 18 entries: eleven leading recipients plus the
            // seven-entry tail. Several of these leading mailboxes reappear in
            // FORWARD_SHIPMENT_24_HOURS.
            case FORWARD_SHIPMENT_16_HOURS:
                addressList.add(new Address("Xavier young", "xavier.young@logistics.example"));
                addressList.add(new Address("Yvonne", "yvonne.z@logistics.example"));
                addressList.add(new Address("Zack", "zack.a@logistics.example"));
                addressList.add(new Address("Aaron Blake", "aaron.blake@logistics.example"));
                addressList.add(new Address("Bella cross", "bella.cross@corp.example"));
                addressList.add(new Address("Wendy Y","wendy@corp.example"));
                addressList.add(new Address("Caleb", "caleb.drake@logistics.example"));
                // This display name ends with a trailing space, but FORWARD_SHIPMENT_24_HOURS and
                // TASK_MANAGEMENT give the same mailbox without it. Matching entries across cases
                // by display name would therefore miss them; the mailbox is the value that stays
                // the same.
                addressList.add(new Address("Daisy evans ","daisy.evans@corp.example"));
                addressList.add(new Address("Eli ","eli.g@logistics.example"));
                // The trailing space in this display name is also missing from the same mailbox's
                // entry in FORWARD_SHIPMENT_24_HOURS.
                addressList.add(new Address("Rachel Stone ", "rachel.stone@logistics.example"));
                addressList.add(new Address("Sam Turner", "sam.turner@logistics.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                break;

            // FORWARD_SHIPMENT_24_HOURS yields 19 entries: twelve leading recipients plus the
            // seven-entry tail. Among the leading ones are four mailboxes that all eight _24_HOURS
            // cases list, so a change to that group has to be repeated in each of the eight.
            case FORWARD_SHIPMENT_24_HOURS:
                addressList.add(new Address("Frank Gibson", "frank.gibson@corp.example"));
                addressList.add(new Address("Daisy evans","daisy.evans@corp.example"));
                addressList.add(new Address("Eli ","eli.g@logistics.example"));
                addressList.add(new Address("Bella Cross ","bella.cross@corp.example"));
                addressList.add(new Address("Grace Hill","grace.hill@corp.example"));
                addressList.add(new Address("Aaron Blake","aaron.blake@logistics.example"));
                addressList.add(new Address("Henry Irving","henry.irving@corp.example"));
                addressList.add(new Address("Isla Jordan","isla.jordan@corp.example"));
                addressList.add(new Address("Fiona Grant","fiona.grant@corp.example"));
                addressList.add(new Address("Rachel Stone","rachel.stone@logistics.example"));
                addressList.add(new Address("Alex Rivera","alex.rivera@corp.example"));
                addressList.add(new Address("Sam Turner","sam.turner@logistics.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                break;
              // DISPUTE_RESOLUTION_0_HOURS yields 10 entries: one leading recipient plus a
              // nine-entry tail. This longer tail, shared by the dispute, refund, reverse-shipment
              // and order-management cases, is the seven forward-shipment entries followed by two
              // more unpadded entries. Here two of the padded entries are swapped compared with
              // the other cases, which matters only to a caller that relies on position.
              case DISPUTE_RESOLUTION_0_HOURS:
                // This display name begins in lower case, while the 8-hour case spells it with a
                // capital for the same mailbox. Only the label differs.
                addressList.add(new Address("jason kirby","jason.kirby@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // DISPUTE_RESOLUTION_8_HOURS yields 11 entries: two leading recipients and the
            // nine-entry tail in its usual order.
            case DISPUTE_RESOLUTION_8_HOURS:
                addressList.add(new Address("Jason kirby", "jason.kirby@corp.example"));
                addressList.add(new Address("Kara Lowe","kara.lowe@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;

            // DISPUTE_RESOLUTION_16_HOURS yields 10 entries: a single leading recipient and the
            // nine-entry tail.
            case DISPUTE_RESOLUTION_16_HOURS:
                addressList.add(new Address("Kara Lowe","kara.lowe@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;

            // DISPUTE_RESOLUTION_24_HOURS yields 20 entries, the longest list in this method:
            // eleven leading recipients and the nine-entry tail. LCT_FOLLOWUP_24_HOURS lists the
            // same leading mailboxes except for two of them.
            case DISPUTE_RESOLUTION_24_HOURS:
                addressList.add(new Address("Grace Hill","grace.hill@corp.example"));
                addressList.add(new Address("Kara Lowe","kara.lowe@corp.example"));
                addressList.add(new Address("Liam Mason","liam.mason@corp.example"));
                addressList.add(new Address("Isla Jordan","isla.jordan@corp.example"));
                addressList.add(new Address("Fiona Grant","fiona.grant@corp.example"));
                addressList.add(new Address("Evan Foster","evan.foster@corp.example"));
                addressList.add(new Address("Alex Rivera","alex.rivera@corp.example"));
                // The display name here is the mailbox's local part, not the spaced form that
                // other cases use for the same mailbox. The destination is the same.
                addressList.add(new Address("ian.jensen","ian.jensen@corp.example"));
                addressList.add(new Address("Maya Nolan","maya.nolan@corp.example"));
                // This is the same mailbox as the RMTleads entry in CALL_BACK, under a different
                // display name. LCT_FOLLOWUP_24_HOURS lists it too.
                addressList.add(new Address("RMT Leads","rmtleads@corp.example"));
                addressList.add(new Address("Noah Oliver","noah.oliver@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // NON_WSR_ORDER_MANAGEMENT_0_HOURS yields 11 entries: two leading recipients and the
            // nine-entry tail. It matches WSR_ORDER_MANAGEMENT_0_HOURS entry for entry, so if both
            // are to stay equal they must be edited together.
            case NON_WSR_ORDER_MANAGEMENT_0_HOURS:
                addressList.add(new Address("Owen Price", "owen.price@corp.example"));
                addressList.add(new Address("Piper Quill","piper.quill@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // NON_WSR_ORDER_MANAGEMENT_8_HOURS yields 10 entries. One mailbox that sits padded
            // inside the usual tail is listed unpadded as the second entry instead, and the tail
            // leaves it out, so it appears once and the tail has eight entries. NON_WSR 16 and 24
            // hours, REFUNDS_16_HOURS and WSR_ORDER_MANAGEMENT_8_HOURS move it the same way.
            case NON_WSR_ORDER_MANAGEMENT_8_HOURS:
                addressList.add(new Address("Owen Price", "owen.price@corp.example"));
                addressList.add(new Address("Leo Morgan","leo.morgan@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // NON_WSR_ORDER_MANAGEMENT_16_HOURS yields 9 entries. They are the same mailboxes as
            // in WSR_ORDER_MANAGEMENT_16_HOURS, but the moved entry comes first here and is
            // unpadded, so both positions and labels differ between the two lists.
            case NON_WSR_ORDER_MANAGEMENT_16_HOURS:
                addressList.add(new Address("Leo Morgan","leo.morgan@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // NON_WSR_ORDER_MANAGEMENT_24_HOURS yields 14 entries: six leading recipients,
            // including the moved entry and the four mailboxes shared by all _24_HOURS cases, then
            // the eight-entry tail.
            case NON_WSR_ORDER_MANAGEMENT_24_HOURS:
                addressList.add(new Address("Henry Irving","henry.irving@corp.example"));
                addressList.add(new Address("Leo Morgan","leo.morgan@corp.example"));
                addressList.add(new Address("Grace Hill","grace.hill@corp.example"));
                addressList.add(new Address("Isla Jordan","isla.jordan@corp.example"));
                addressList.add(new Address("Fiona Grant","fiona.grant@corp.example"));
                addressList.add(new Address("Alex Rivera","alex.rivera@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // REFUNDS_0_HOURS yields 12 entries: two named recipients and a leads mailbox, then
            // the nine-entry tail.
            case REFUNDS_0_HOURS:
                addressList.add(new Address("Ruby Shaw", "ruby.shaw@corp.example"));
                addressList.add(new Address("Seth Tate","seth.tate@corp.example"));
                addressList.add(new Address("Refunds Lead","refundsleads@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // REFUNDS_8_HOURS yields 11 entries. It is the 0-hour list without the leads mailbox,
            // in the same order.
            case REFUNDS_8_HOURS:
                addressList.add(new Address("Ruby Shaw", "ruby.shaw@corp.example"));
                addressList.add(new Address("Seth Tate","seth.tate@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));
                break;
            // REFUNDS_16_HOURS yields 10 entries: one recipient kept from the earlier refund
            // cases, the moved entry, and the eight-entry tail.
            case REFUNDS_16_HOURS:
                addressList.add(new Address("Seth Tate","seth.tate@corp.example"));
                addressList.add(new Address("Leo Morgan","leo.morgan@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // REFUNDS_24_HOURS yields 13 entries: exactly the four mailboxes shared by all
            // _24_HOURS cases, then the nine-entry tail.
            case REFUNDS_24_HOURS:
                addressList.add(new Address("Grace Hill","grace.hill@corp.example"));
                addressList.add(new Address("Isla Jordan","isla.jordan@corp.example"));
                addressList.add(new Address("Fiona Grant","fiona.grant@corp.example"));
                addressList.add(new Address("Alex Rivera","alex.rivera@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // REVERSE_SHIPMENT_0_HOURS yields 12 entries: three leading recipients, including a
            // leads mailbox, then the nine-entry tail. The first display name is shorter than the
            // one FORWARD_SHIPMENT_0_HOURS uses for the same mailbox.
            case REVERSE_SHIPMENT_0_HOURS:
                addressList.add(new Address("Tina u","tina.upton@corp.example"));
                addressList.add(new Address("Uma Vance","uma.vance@corp.example"));
                addressList.add(new Address("RVP leads","rvpleads@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;

            // REVERSE_SHIPMENT_8_HOURS yields 12 entries. Its three leading mailboxes also occur
            // in FORWARD_SHIPMENT_8_HOURS or FORWARD_SHIPMENT_0_HOURS, some under shorter labels,
            // and the nine-entry tail follows.
            case REVERSE_SHIPMENT_8_HOURS:
                addressList.add(new Address("Tina u","tina.upton@corp.example"));
                addressList.add(new Address("Walsh","victor.walsh@corp.example"));
                addressList.add(new Address("Wendy Y","wendy@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));
                break;
            // REVERSE_SHIPMENT_16_HOURS yields 11 entries: two leading recipients and the
            // nine-entry tail.
            case REVERSE_SHIPMENT_16_HOURS:
                addressList.add(new Address("Wendy Y","wendy@corp.example"));
                addressList.add(new Address("Bella Cross","bella.cross@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));
                break;
            // REVERSE_SHIPMENT_24_HOURS yields 14 entries: the four shared _24_HOURS mailboxes,
            // one more recipient taken from the 16-hour case, and the nine-entry tail.
            case REVERSE_SHIPMENT_24_HOURS:
                addressList.add(new Address("Grace Hill","grace.hill@corp.example"));
                addressList.add(new Address("Bella Cross","bella.cross@corp.example"));
                addressList.add(new Address("Isla Jordan","isla.jordan@corp.example"));
                addressList.add(new Address("Fiona Grant","fiona.grant@corp.example"));
                addressList.add(new Address("Alex Rivera","alex.rivera@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));
                break;

            // WSR_ORDER_MANAGEMENT_0_HOURS yields 11 entries, identical in content and order to
            // NON_WSR_ORDER_MANAGEMENT_0_HOURS.
            case WSR_ORDER_MANAGEMENT_0_HOURS:
                addressList.add(new Address("Owen Price", "owen.price@corp.example"));
                addressList.add(new Address("Piper Quill","piper.quill@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));
                break;
            // WSR_ORDER_MANAGEMENT_8_HOURS yields 10 entries, identical to
            // NON_WSR_ORDER_MANAGEMENT_8_HOURS, including the moved unpadded entry in second
            // place.
            case WSR_ORDER_MANAGEMENT_8_HOURS:
                addressList.add(new Address("Owen Price", "owen.price@corp.example"));
                addressList.add(new Address("Leo Morgan","leo.morgan@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));
                break;
            // WSR_ORDER_MANAGEMENT_16_HOURS yields only the nine-entry tail, with no recipient
            // specific to this report.
            case WSR_ORDER_MANAGEMENT_16_HOURS:
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // WSR_ORDER_MANAGEMENT_24_HOURS yields 14 entries: the four shared _24_HOURS
            // mailboxes, one mailbox listed in no other case, and the nine-entry tail.
            case WSR_ORDER_MANAGEMENT_24_HOURS:
                addressList.add(new Address("Grace Hill","grace.hill@corp.example"));
                addressList.add(new Address("Isla Jordan","isla.jordan@corp.example"));
                addressList.add(new Address("Fiona Grant","fiona.grant@corp.example"));
                addressList.add(new Address("Alex Rivera","alex.rivera@corp.example"));
                addressList.add(new Address("Vera W","vera.w@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // LCT_FOLLOWUP_0_HOURS yields 10 entries. The 0-, 8- and 16-hour cases of both
            // LCT_FOLLOWUP and PM_MANAGEMENT leave out the WFM entry that the other tails start
            // with, while their 24-hour cases include it. This case also inserts one extra mailbox
            // just before the last two tail entries.
            case LCT_FOLLOWUP_0_HOURS:
                addressList.add(new Address("jason kirby","jason.kirby@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Ian Jensen","ian.jensen@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // LCT_FOLLOWUP_8_HOURS yields 10 entries: two leading recipients and the eight-entry
            // tail without WFM.
            case LCT_FOLLOWUP_8_HOURS:
                addressList.add(new Address("Jason kirby", "jason.kirby@corp.example"));
                addressList.add(new  Address("Kara Lowe","kara.lowe@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));
                break;
            // LCT_FOLLOWUP_16_HOURS yields 9 entries: one leading recipient and the eight-entry
            // tail without WFM.
            case LCT_FOLLOWUP_16_HOURS:
                addressList.add(new Address("Kara Lowe","kara.lowe@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));
                break;
            // LCT_FOLLOWUP_24_HOURS yields 18 entries: nine leading recipients, then a nine-entry
            // tail. The tail holds the usual members with WFM back in, but OPS-Control is moved
            // down to just before the last two entries. Code that expects OPS-Control at a fixed
            // position would find it somewhere else here.
            case LCT_FOLLOWUP_24_HOURS:
                addressList.add(new Address("Grace Hill","grace.hill@corp.example"));
                addressList.add(new Address("Kara Lowe","kara.lowe@corp.example"));
                addressList.add(new Address("Isla Jordan","isla.jordan@corp.example"));
                addressList.add(new Address("Fiona Grant","fiona.grant@corp.example"));
                addressList.add(new Address("Evan Foster","evan.foster@corp.example"));
                addressList.add(new Address("Alex Rivera","alex.rivera@corp.example"));
                addressList.add(new Address("Maya Nolan","maya.nolan@corp.example"));
                addressList.add(new Address("RMT Leads","rmtleads@corp.example"));
                addressList.add(new Address("Noah Oliver","noah.oliver@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // PM_MANAGEMENT_0_HOURS yields 9 entries: a single leading mailbox and the eight-entry
            // tail without WFM.
            case PM_MANAGEMENT_0_HOURS:
                addressList.add(new Address("Payment OPS", "payment-ops@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;

            // PM_MANAGEMENT_8_HOURS yields 9 entries with the same shape as the 0-hour case, but a
            // different leading recipient.
            case PM_MANAGEMENT_8_HOURS:
                addressList.add(new Address("Wade Young", "wade.young@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // PM_MANAGEMENT_16_HOURS yields 9 entries. Its leading mailbox also heads
            // PM_MANAGEMENT_24_HOURS and appears in both escalation dashboards.
            case PM_MANAGEMENT_16_HOURS:
                addressList.add(new Address("Dana Ellis","dana.ellis@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));

                break;
            // PM_MANAGEMENT_24_HOURS yields 14 entries: five leading recipients, which include the
            // four shared _24_HOURS mailboxes, then the full nine-entry tail with WFM.
            case PM_MANAGEMENT_24_HOURS:
                addressList.add(new Address("Dana Ellis","dana.ellis@corp.example"));
                addressList.add(new Address("Fiona Grant","fiona.grant@corp.example"));
                addressList.add(new Address("Grace Hill", "grace.hill@corp.example"));
                addressList.add(new Address("Isla Jordan","isla.jordan@corp.example"));
                addressList.add(new Address("Alex Rivera","alex.rivera@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));
                break;

            // CALL_BACK yields 6 entries and none of the shared tail, so the padded group
            // mailboxes are not included. Its first mailbox is the one labelled RMT Leads in the
            // 24-hour dispute and LCT cases.
            case CALL_BACK:
                addressList.add(new Address("RMTleads", "rmtleads@corp.example"));
                addressList.add(new Address("Kara Lowe","kara.lowe@corp.example"));
                addressList.add(new Address("Noah Oliver","noah.oliver@corp.example"));
                addressList.add(new Address("Jason Kirby","jason.kirby@corp.example"));
                addressList.add(new Address("Henry Irving","henry.irving@corp.example"));
                addressList.add(new Address("Yara Zane","yara.zane@corp.example"));

                break;
            // This case yields 5 entries with no shared tail. All five mailboxes also appear in
            // other cases.
            case ForwardShipment_Incident_Update_Report:
                addressList.add(new Address("Ian Jensen","ian.jensen@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Henry Irving","henry.irving@corp.example"));
                addressList.add(new Address("Bella Cross","bella.cross@corp.example"));
                addressList.add(new Address("Adam Brooks","adam.brooks@corp.example"));

                break;
            // RE_PROMISE_ESCALATION_DASHBOARD yields 17 entries. Its first six mailboxes all come
            // from ESCALATION_DASHBOARD. They are followed by WFM, OPS-Control and one mailbox
            // found nowhere else, then the remaining tail entries with one extra entry before the
            // last two.
            case RE_PROMISE_ESCALATION_DASHBOARD:
                addressList.add(new Address("Chris Dalton", "chris.dalton@corp.example"));
                addressList.add(new Address("CS Management", "cs-mgmt@corp.example"));
                addressList.add(new Address("Dana Ellis","dana.ellis@corp.example"));
                addressList.add(new Address("Evan Foster","evan.foster@corp.example"));
                addressList.add(new Address("Gavin Hayes","gavin.hayes@corp.example"));
                addressList.add(new Address("Holly Irwin","holly.irwin@corp.example"));
                addressList.add(new Address(" WFM ", "wfm@corp.example"));
                addressList.add(new Address(" OPS-Control ", "ops-control@corp.example"));
                // Padded like the tail entries around it. No other case lists this mailbox, so
                // deleting this line drops it from every report.
                addressList.add(new Address(" Bianca Cole ", "bianca.cole@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Ian Jensen","ian.jensen@corp.example"));
                addressList.add(new Address("Olivia Parker","olivia.parker@corp.example"));
                addressList.add(new Address("Paul Quinn","paul.quinn@corp.example"));
                break;

            // RMT_AUTO_CLOSE yields a one-entry list, the same single mailbox that
            // CALL_SCHEDULE_REPORT returns.
            case RMT_AUTO_CLOSE:
                addressList.add(new Address("Ian Jensen","ian.jensen@corp.example"));
                break;

            // INCIDENT_ESCALATION_DASHBOARD yields 13 entries and includes neither WFM nor
            // OPS-Control. It ends with four of the padded individual entries but not the unpadded
            // ones that usually follow them.
            case INCIDENT_ESCALATION_DASHBOARD:
                addressList.add(new Address("Ian Jensen","ian.jensen@corp.example"));
                addressList.add(new Address("Carl Dixon","carl.dixon@corp.example"));
                addressList.add(new Address("Della Eaton","della.eaton@corp.example"));
                addressList.add(new Address("Eric","eric@corp.example"));
                addressList.add(new Address("Liam Mason","liam.mason@corp.example"));
                addressList.add(new Address("Faye Gordon","faye.gordon@corp.example"));
                addressList.add(new Address("Glen Harris","glen@corp.example"));
                addressList.add(new Address("Cs-mgmt", "cs-mgmt@corp.example"));
                addressList.add(new Address("Alex Rivera","alex.rivera@corp.example"));
                addressList.add(new Address(" Jack keller ", "jack.keller@corp.example"));
                addressList.add(new Address(" Kate Lawson ", "kate.lawson@corp.example"));
                addressList.add(new Address(" Leo Morgan ", "leo.morgan@corp.example"));
                addressList.add(new Address(" Mia Norris ", "mia.norris@corp.example"));
                break;

            // CALL_SCHEDULE_REPORT yields a single entry, identical to RMT_AUTO_CLOSE.
            case CALL_SCHEDULE_REPORT:
                addressList.add(new Address("Ian Jensen","ian.jensen@corp.example"));
                break;

            // RMT_CALLBACK_DASHBOARD yields 18 entries, all with unpadded display names, including
            // mailboxes that other cases list with padding.
            case RMT_CALLBACK_DASHBOARD:
                addressList.add(new Address("Ian Jensen","ian.jensen@corp.example"));
                addressList.add(new Address("Hugo ","hugo.ingram@corp.example"));
                addressList.add(new Address("Alex Rivera","alex.rivera@corp.example"));
                addressList.add(new Address("Ivy June Kemp","ivy.kemp@corp.example"));
                addressList.add(new Address("Ben Carter","ben.carter@corp.example"));
                addressList.add(new Address("CS Management", "cs-mgmt@corp.example"));
                addressList.add(new Address("Gavin Hayes","gavin.hayes@corp.example"));
                addressList.add(new Address("Noah Oliver","noah.oliver@corp.example"));
                addressList.add(new Address("Kara Lowe","kara.lowe@corp.example"));
                addressList.add(new Address("Yara Zane","yara.zane@corp.example"));
                addressList.add(new Address("Joel Knight","joel.knight@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Jack Keller","jack.keller@corp.example"));
                addressList.add(new Address("Kyle Lambert","kyle.lambert@corp.example"));
                addressList.add(new Address("Maya Nolan","maya.nolan@corp.example"));
                // This is the unpadded form of the WFM entry. It points at the same mailbox as the
                // padded ' WFM ' entries used elsewhere.
                addressList.add(new Address("WFM","wfm@corp.example"));
                addressList.add(new Address("rmt_ams","rmt_ams@corp.example"));
                addressList.add(new Address("Alex Team","team-alex@corp.example"));
                break;

            // TASK_MANAGEMENT yields 9 entries and no shared tail. It is the last case, so after
            // its break control reaches the return along with any constant that matched nothing.
            case TASK_MANAGEMENT:
                addressList.add(new Address("Ian Jensen","ian.jensen@corp.example"));
                addressList.add(new Address("Nate Owens","nate.owens@corp.example"));
                addressList.add(new Address("Henry Irving","henry.irving@corp.example"));
                addressList.add(new Address("Jack Keller","jack.keller@corp.example"));
                addressList.add(new Address("Daisy evans","daisy.evans@corp.example"));
                addressList.add(new Address("Lena Moss","lena.moss@corp.example"));
                addressList.add(new Address("Victor Walsh","victor.walsh@corp.example"));
                addressList.add(new Address("Bella Cross","bella.cross@corp.example"));
                addressList.add(new Address("Uma Vance","uma.vance@corp.example"));
                break;
        }
        // Reached after any case's break, or directly when no case matched. The list belongs to
        // the caller, and later calls never touch it.
        return addressList;
    }
}
