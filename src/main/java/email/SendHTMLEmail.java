/*
 * Sends report emails to the recipients that EmailRecipientList returns for a ReportName, through
 * an SMTP server on localhost with a fixed sender address. sendMail sends the content as an HTML
 * body. sendMailWithAttachment also attaches a CSV copy of the HTML tables, built by
 * htmlToCsvString. sendAutoRetryMail picks one of the two and, if the first attempt fails, keeps
 * retrying for about an hour. Each send returns false instead of throwing when a
 * MessagingException occurs.
 */
package email;

import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import matrix.ReportName;

import org.joda.time.DateTime;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SendHTMLEmail {
	
	public static boolean sendMail(ReportName reportName, String subject, String content){
		
		String to = "";
		boolean flag = false;
		to = EmailRecipientList.getRecipientList(reportName);

		String from = "reports@mailer.example";

		String host = "localhost";


		// These are the JVM-wide system properties, so setting the SMTP host here changes them for
		// the whole process.
		Properties properties = System.getProperties();


		properties.setProperty("mail.smtp.host", host);


		Session session = Session.getDefaultInstance(properties);

		try{
			// Create a default MimeMessage object.
			MimeMessage message = new MimeMessage(session);

			message.setFrom(new InternetAddress(from));

			// InternetAddress.parse accepts a comma-separated list, so the recipient string may
			// name several addresses.
			message.addRecipients(Message.RecipientType.TO,InternetAddress.parse(to));

			// Set Subject: header field
			message.setSubject(subject);

			// Now set the actual message
			message.setContent(content,  "text/html");

			// Send message
			Transport.send(message);
			System.out.println("Sent message successfully....");
			flag = true;
		}
		catch (MessagingException mex) {
			mex.printStackTrace();
			flag = false;
		}
		System.out.println("flag :: " + flag);
		return flag;
	}

	public static boolean sendMailWithAttachment(ReportName reportName,String subject,String content,String fileName) {
          
		String to = "";
		boolean flag = false;
		to = EmailRecipientList.getRecipientList(reportName);

		String from = "reports@mailer.example";

		String host = "localhost";

		Properties properties = System.getProperties();

		properties.setProperty("mail.smtp.host", host);
		Session session = Session.getDefaultInstance(properties);
		try {
			// Create a default MimeMessage object.
			MimeMessage message = new MimeMessage(session);

			message.setFrom(new InternetAddress(from));

			message.addRecipients(Message.RecipientType.TO,InternetAddress.parse(to));

			// Set Subject: header field
			message.setSubject(subject);
			
			// The parts are added in this order: a text part holding a single space, then the HTML
			// body, then the CSV attachment. The variable is reassigned after the blank part has
			// been added.
			BodyPart messageAttachmentPart = new MimeBodyPart();
			BodyPart messageBodyHtmlPart = new MimeBodyPart();
			messageBodyHtmlPart.setContent(content,"text/html");
			messageAttachmentPart.setText(" ");
			Multipart multipart = new MimeMultipart();
			multipart.addBodyPart(messageAttachmentPart);
			// The CSV is derived from the same HTML that forms the body, so the attachment mirrors
			// the tables in the email.
			String csvString = htmlToCsvString(content);
			messageAttachmentPart = new MimeBodyPart();
			messageAttachmentPart.setDataHandler(new DataHandler(csvString,
					"text/plain"));
			messageAttachmentPart.setFileName(fileName);
			multipart.addBodyPart(messageBodyHtmlPart);
			multipart.addBodyPart(messageAttachmentPart);
			message.setContent(multipart);
			Transport.send(message);
			System.out.println("Sent message successfully....");
			flag = true;
		} catch (MessagingException mex) {
			mex.printStackTrace();
			flag = false;
		}
		System.out.println("flag :: " + flag);
		return flag;
	}
	
	
	
	
	public static void sendAutoRetryMail(ReportName reportName,String subject,String content,boolean emailAttachment,String fileName){
		
		boolean flag;
		if(emailAttachment){
			
			flag = sendMailWithAttachment(reportName,subject,content, fileName);
			
			System.out.println("Email With Attachment");
		}else{
			flag = sendMail(reportName,subject,content);
			System.out.println("Email Without Attachment");
		}
		
		if(flag)
			System.out.println("Successfully send mail");
		else{
			// endTime is fixed one hour after the first failure. Retries run about every 30
			// seconds, which gives roughly 120 attempts.
			DateTime startTime = DateTime.now();
			DateTime endTime = DateTime.now().plusHours(1);
			if(!flag){
				while(startTime.isBefore(endTime) && !flag){
					flag = emailAttachment ? sendMailWithAttachment(reportName,subject,content, fileName) : sendMail(reportName,subject,content);
					// startTime is refreshed before the sleep, so one more attempt can run up to
					// 30 seconds past endTime. The sleep also runs once after a successful retry.
					// An interrupt is only printed, and the loop goes on.
					startTime = DateTime.now();
					try {
						Thread.sleep(30000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					
				}		
			}
		}
	}
	
	public static String htmlToCsvString(String content){
		Document html = Jsoup.parse(content);
		StringBuffer csvString = new StringBuffer();
		
		Elements rows = html.select("tr");
		// Header cells are taken from every row and joined with " ,". If there are no th cells,
		// the output begins with an empty line.
		Elements ths = rows.select("th");
		String thstr = "";
		int sizeHeader = ths.size();
		int countHeader = 0;
		for(Element th : ths){
			thstr = thstr + th.text() +" ";
			countHeader ++;
			csvString.append(th.text());
			if(sizeHeader != countHeader){
				csvString.append(" ,");
			}
		}
		csvString.append("\n");
		
		for(Element row : rows){
			Elements tds = row.select("td");
			// Rows without td cells, such as header rows, are skipped.
			if(tds.isEmpty()){
				continue;
			}
			int size = tds.size();
			int count = 0;
			for(Element td : tds){
				csvString.append(td.text());
				// The prefix increment places commas only between cells. For example, the cells 1
				// and 2 give "1,2" followed by a newline. Cell text is not quoted.
				if(size != ++count){
					csvString.append(",");
				}
			}
			csvString.append("\n");
		}
		System.out.println("csv string :: " + csvString.toString());
		return  csvString.toString();
	}
}
