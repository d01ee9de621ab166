/*
 * Builds an HTMLMessageParser from a message-key regex, a message-body regex and a local file URL,
 * then prints each key and its message from the parser's map, framed by blank lines and a dashed
 * separator.
 */
package com.ibm.ac.info.analyzer.html.test;

import com.ibm.ac.info.analyzer.internal.html.HTMLMessageParser;

import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public class Test {

	public static void main(String args[]) throws Throwable{
		
		// Keys are CHFW, then four digits, then a trailing E.
		String keyPattern = "CHFW\\d{4}E";
		
		String msgPattern = "Problem\\s.+\\sUser response\\s.+";
		
		URL sourceLocation = new URL("file:\\C:\\Documents and Settings\\Administrator\\Desktop\\New Folder\\index_files\\help_files\\content_files\\com.ibm.ws.channel.resources.channelframeworkservice.htm");
		
		HTMLMessageParser parser = new HTMLMessageParser(keyPattern,msgPattern,sourceLocation);
		
		Map msgs = parser.getMessages();
		
		Iterator itKeys = msgs.keySet().iterator();
		
		while(itKeys.hasNext()){
			String key = (String) itKeys.next();
			String msg = (String) msgs.get(key);
			System.out.println("\n\n");
			System.out.println(key);
			System.out.println("\n");
			System.out.println(msg);
			System.out.println("\n\n--------------------------------------");		
		}
		
		
		
	}

}
