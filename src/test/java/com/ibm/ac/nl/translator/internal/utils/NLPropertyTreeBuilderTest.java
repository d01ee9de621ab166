/*
 * Checks the search tree that NLPropertyTreeBuilder makes from message texts by running the engine
 * over sample input. Each test maps one message to its translation, and translate returns the
 * engine's output with the post processor's marks showing what matched and what filled a
 * placeholder.
 */
package com.ibm.ac.nl.translator.internal.utils;

import static org.junit.Assert.assertEquals;

import com.ibm.ac.info.search.Engine;
import com.ibm.ac.info.search.IPostProcessor;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Message texts with {n} placeholders become search keys; the engine runs the tree with a post
 * processor that marks translated text [..], message arguments <..> and other text as it is.
 */
public class NLPropertyTreeBuilderTest {

    private static String translate(Map map, String input) {
        Engine engine = Engine.getInstance(NLPropertyTreeBuilder.buildTree(map));
        StringWriter out = new StringWriter();
        engine.setReader(new StringReader(input));
        engine.setWriter(out);
        engine.setPostProcessor(new IPostProcessor() {
            public String process(String string, int type) {
                // The type picks the mark. MATCHED_CONTENT goes in square brackets,
                // WILDCARD_CONTENT in angle brackets, and any other type passes unchanged.
                return type == MATCHED_CONTENT ? "[" + string + "]" : type == WILDCARD_CONTENT ? "<" + string + ">" : string;
            }
        });
        engine.process();
        return out.toString();
    }

    @Test
    public void placeholdersMatchArgumentsThatGoBackInTheirOrder() {
        Map map = new HashMap();
        map.put("Copy {0} to {1} failed.", "La copie de {0} vers {1} a \u00e9chou\u00e9.");

        // Input "Copy a to b failed." gives {0}=a and {1}=b, which are set into the translation as
        // <a> and <b>. The text around the match, "x: " and " y", stays unmarked.
        assertEquals("x: [La copie de <a> vers <b> a \u00e9chou\u00e9.] y",
                translate(map, "x: Copy a to b failed. y"));
    }

    @Test
    public void trailingPlaceholderIsCutFromKeyAndValue() {
        Map map = new HashMap();
        map.put("Server started on port {0}", "Serveur d\u00e9marr\u00e9 sur le port {0} ok");

        // The match ends before 8080, so 8080 follows the bracket unmarked. The value's {0} is
        // left empty, hence the two spaces before "ok".
        assertEquals("[Serveur d\u00e9marr\u00e9 sur le port  ok]8080", translate(map, "Server started on port 8080"));
    }

    @Test
    public void starInMessageTextIsNoWildcard() {
        Map map = new HashMap();
        map.put("Use a*b", "Utilisez a*b");

        // Only the literal "a*b" is translated; "axxb" stays unmarked.
        assertEquals("[Utilisez a*b] or Use axxb", translate(map, "Use a*b or Use axxb"));
    }

    @Test
    public void starAtEndOfMessageTextIsNoWildcard() {
        Map map = new HashMap();
        map.put("Files: *", "Fichiers : *");

        assertEquals("[Fichiers : *] done", translate(map, "Files: * done"));
    }
}
