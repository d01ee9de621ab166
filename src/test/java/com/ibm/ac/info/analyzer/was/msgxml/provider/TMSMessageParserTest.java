/*
 * Checks that parsing message XML from a reader yields one MessageElement per message that has
 * both a key and text. Text is trimmed at its ends while inner line breaks in the response are
 * kept. A missing response becomes an empty string. A broken file returns the messages read before
 * the error instead of throwing.
 */
package com.ibm.ac.info.analyzer.was.msgxml.provider;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.List;

import org.junit.Test;

/**
 * The message XML files: one message element per message, with its key, text and user response.
 */
public class TMSMessageParserTest {

    private static List parse(String xml) {
        return new TMSMessageParser().parse(new BufferedReader(new StringReader(xml)));
    }

    @Test
    public void readsKeyTextAndResponse() {
        List list = parse("<?xml version=\"1.0\"?><messages>"
                + "<message key=\"A1E\"><text>\n  Cannot open {0}.\n</text><response>Check {0}.\nRetry.</response></message>"
                + "<message key=\"A2I\"><text>Started.</text></message></messages>");

        assertEquals(2, list.size());
        MessageElement first = (MessageElement) list.get(0);
        assertEquals("A1E", first.getKey());
        // The line breaks and spaces around the text are trimmed.
        assertEquals("Cannot open {0}.", first.getMessage());
        assertEquals("Check {0}.\nRetry.", first.getResponse());
        assertEquals("", ((MessageElement) list.get(1)).getResponse());
    }

    @Test
    public void skipsMessagesWithoutKeyOrText() {
        // The first message lacks a key and the second lacks text, so only B2 is kept.
        List list = parse("<messages><message><text>No key</text></message>"
                + "<message key=\"B1\"><response>No text</response></message>"
                + "<message key=\"B2\"><text>Kept</text></message></messages>");

        assertEquals(1, list.size());
        assertEquals("B2", ((MessageElement) list.get(0)).getKey());
    }

    @Test
    public void malformedFileGivesTheMessagesBeforeTheError() {
        // The input stops inside C2's text, so C2 is dropped while C1 is still returned.
        List list = parse("<messages><message key=\"C1\"><text>First</text></message><message key=\"C2\"><text>Cut");

        assertEquals(1, list.size());
        assertEquals("First", ((MessageElement) list.get(0)).getMessage());
    }
}
