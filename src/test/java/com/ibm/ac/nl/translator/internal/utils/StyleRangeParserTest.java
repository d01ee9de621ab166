package com.ibm.ac.nl.translator.internal.utils;

import static org.junit.Assert.assertEquals;

import com.ibm.ac.nl.translator.TranslatorRuntime;

import org.junit.Test;

/**
 * The preview pane's view of the translated HTML: plain text line by line, with the colours of
 * the SPANs as style ranges (needs the running program for its colours).
 */
public class StyleRangeParserTest {

    @Test
    public void spansBecomeStyleRangesAndLineBreaksStay() throws Exception {
        String html = "<HTML><BODY>a <SPAN style=\"color:#ff0000\">red <SPAN style=\"background:#00ff00\">on green</SPAN>"
                + "</SPAN><br />next<br /></BODY></HTML>";

        // Offsets count in the plain text: "a " is 2 long, so "red " is 2,4 and "on green" is 6,8.
        // The inner range keeps the outer red and adds its own green.
        assertEquals("a red on green\nnext\n"
                + "\n2,4,RGB {255, 0, 0},-"
                + "\n6,8,RGB {255, 0, 0},RGB {0, 255, 0}",
                TranslatorRuntime.call("PreviewText", html));
    }
}
