package com.ibm.ac.info.search;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The search engine streams text over the key tree built from a source-to-target map.
 */
public class EngineTest {

    private static String translate(Map map, String input, IPostProcessor post, int bufferSize) {
        Engine engine =Engine.getInstance(PropertyTreeBuilder.buildTree(map));
        StringWriter out =new StringWriter();
        engine.setReader(new StringReader(input));
        engine.setWriter(out);
        engine.setPostProcessor(post);
        // A size of 0 or less keeps the engine's default buffer.
        if (bufferSize > 0) {
            engine.setMaxBufferSize(bufferSize);
        }
        engine.process();
        return out.toString();
    }

    private static IPostProcessor marking() {
        return new IPostProcessor() {
            public String process(String string, int type) {
                switch (type) {
                // Wildcard text is marked before it goes into the translation, which is then
                // marked as a whole. Unmatched text takes the default branch unchanged.
                case MATCHED_CONTENT: return "[" + string + "]";
                case WILDCARD_CONTENT: return "<" + string + ">";
                default: return string;
                }
            }
        };
    }

    /** A log streams through: known messages are replaced, wildcards carried over by {n}. */
    @Test
    public void translatesLogWithWildcardsAndPostProcessor() {
        Map map =new LinkedHashMap();
        map.put("File * not found", "Datei {0} nicht gefunden");
        map.put("Starting", "Start");
        String out =translate(map, "Starting\nFile a.txt not found\nbye\n", marking(), 0);
        assertEquals("[Start]\n[Datei <a.txt> nicht gefunden]\nbye\n", out);
    }

    /** The longest match wins over a shorter key that starts at the same place. */
    @Test
    public void prefersLongestMatch() {
        Map map =new LinkedHashMap();
        map.put("error", "E");
        map.put("error code", "EC");
        // At the first 'error' the longer key 'error code' wins, and the lone 'error' later still
        // matches the short key.
        assertEquals("EC 5, E", translate(map, "error code 5, error", null, 0));
    }

    /** Escaped '*' is a literal star; a trailing '*' is dropped. */
    @Test
    public void escapeAndTrailingWildcard() {
        Map map =new LinkedHashMap();
        map.put("a\\*b", "X");
        map.put("done*", "D");
        // In the key a\*b the star is literal, so "a*c" stays as it is. 'done*' acts as 'done' and
        // leaves '!' untouched.
        assertEquals("X a*c D!", translate(map, "a*b a*c done!", null, 0));
    }

    /** Text is flushed when the buffer limit is passed, without losing a match across the cut. */
    @Test
    public void smallBufferKeepsMatchesAcrossFlush() {
        Map map =new LinkedHashMap();
        map.put("hello world", "HW");
        StringBuffer in =new StringBuffer();
        for (int i =0; i < 50; i++) {
            in.append("xx hello world ");
        }
        // 8 is shorter than the 11-character key, so a match has to survive many flushes across 50
        // repetitions.
        String out =translate(map, in.toString(), null, 8);
        assertEquals(in.toString().replace("hello world", "HW"), out);
    }
}
