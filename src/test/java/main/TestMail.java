package main;

import jakarta.mail.internet.MimeMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import stubs.Stubs;

/** Reads back the mails the SMTP server received. */
public class TestMail {

	/** The one mail received (one copy per recipient is kept by the server). */
	public static MimeMessage only(Stubs stubs) throws Exception {
		MimeMessage[] messages = stubs.smtp.getReceivedMessages();
		if (messages.length == 0)
			throw new AssertionError("no mail received");
		// The server keeps one copy per recipient, all with the same Message-ID. Copies are
		// allowed, but any other ID means a second mail was sent.
		for (MimeMessage message : messages)
			if (!message.getMessageID().equals(messages[0].getMessageID()))
				throw new AssertionError("more than one mail received");
		return messages[0];
	}

	public static String body(MimeMessage message) throws Exception {
		return new String(message.getInputStream().readAllBytes(), "UTF-8");
	}

	/** Each table row of the html that has cells, as its cell texts, in order. */
	public static List<List<String>> rowList(String html) {
		List<List<String>> rows = new ArrayList<>();
		// Rows without td cells, such as header rows, are skipped.
		for (Element tr : Jsoup.parse(html).select("tr:has(td)"))
			rows.add(tr.select("td").eachText());
		return rows;
	}

	/** Each table row of the mail as its cell texts, keyed by the first cell. */
	public static Map<String, List<String>> rows(String html) {
		Map<String, List<String>> rows = new HashMap<>();
		for (List<String> cells : rowList(html))
			rows.put(cells.get(0), cells);
		return rows;
	}
}
