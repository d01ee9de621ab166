/*
 * Tests the SIXPath condition language in two stages. parse wraps the expression in braces and
 * runs the generated parser. tree then renders the resulting node tree as nested names, taking
 * each node's text from the values map of the singleton visitor. query evaluates an expression the
 * way CommonHelper does. It installs a document handler on that same singleton, visits the tree
 * with a stack, and expects one result to remain. Because the visitor is shared, each query
 * replaces the handler left by the previous one.
 */
package com.ibm.ac.si.conditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ac.si.cm.hosts.InstalledSoftwareQueryParameters;
import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;

import java.io.StringReader;
import java.util.List;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * The condition language: the tree SIXPath builds (precedence, associativity, paths, function
 * calls, errors) and its evaluation through SIXPathVisitorImpl, the way CommonHelper runs a
 * property query against a resource's properties document.
 */
public class SIXPathTest {

    /**
     * The two software elements differ in name, vendor and version, so a filter can select one of
     * them or both.
     */
    private static final String PROPERTIES =
        "<properties>"
        + "<software name='db' vendor='x'><version>1.2</version></software>"
        + "<software name='web' vendor='y'><version>2.0</version></software>"
        + "<name>host1</name>"
        + "</properties>";

    private static ASTSIXPathExpr parse(String expression) throws ParseException {
        // The parser's entry rule expects the expression between braces, so an input holding '}'
        // ends it early.
        return SIXPath.createParser(new StringReader("{" + expression + "}")).SIXPathExpr();
    }

    /** The tree as nested node names; names and literals show their text. */
    private static String tree(Node node) {
        StringBuffer sb = new StringBuffer(node.toString());
        // Only names and literals have entries in the values map; for example a number leaf prints
        // as "Number 2.0", an operator node as its name alone.
        Object value = SIXPathVisitorImpl.instance().values.get(node);
        if (value != null) {
            sb.append(' ').append(value);
        }
        // Children are rendered recursively, comma-separated inside parentheses, in child order.
        if (node.jjtGetNumChildren() > 0) {
            sb.append('(');
            for (int i = 0; i < node.jjtGetNumChildren(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(tree(node.jjtGetChild(i)));
            }
            sb.append(')');
        }
        return sb.toString();
    }

    private static String treeOf(String expression) throws ParseException {
        // The root of the parse wraps the expression; its first child is the expression proper.
        return tree(parse(expression).jjtGetChild(0));
    }

    /** Runs the expression against the document as CommonHelper.queryDocument does. */
    private static Object query(Document doc, String expression) throws ParseException {
        // The handler lives on the shared singleton, so it must be set before each visit.
        SIXPathVisitorImpl.instance().setXPathHandler(new XMLDocXPathHandler(doc));
        Stack s = new Stack();
        parse(expression).childrenAccept(SIXPathVisitorImpl.instance(), s);
        // Each operator pops its operands and pushes its result, so exactly one entry means the
        // whole expression reduced to a single value.
        assertEquals("one result is left", 1, s.size());
        return ((XPathResult) s.pop()).getValue();
    }

    private static Document properties() throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new InputSource(new StringReader(PROPERTIES)));
    }

    /**
     * The list must hold Elements; an empty list yields the empty string.
     */
    private static String attributes(Object nodes, String name) {
        StringBuffer sb = new StringBuffer();
        List l = (List) nodes;
        for (int i = 0; i < l.size(); i++) {
            sb.append(i > 0 ? "," : "").append(((Element) l.get(i)).getAttribute(name));
        }
        return sb.toString();
    }

    @Test
    public void operatorsBindByXPathPrecedence() throws Exception {
        // Precedence from loosest to tightest: or, and, =, +, *, so * ends up deepest in the tree.
        assertEquals("OrExpr(Step(AbbreviatedAxisSpecifier, QName a), AndExpr(Step(AbbreviatedAxisSpecifier, QName b), "
            + "EqExpr(Step(AbbreviatedAxisSpecifier, QName c), AddExpr(Number 1.0, MultExpr(Number 2.0, Number 3.0)))))",
            treeOf("a or b and c = 1 + 2 * 3"));
        // relational binds tighter than equality, unary minus tighter than multiplication
        assertEquals("EqExpr(LtExpr(Number 1.0, Number 2.0), Literal x)", treeOf("1 < 2 = 'x'"));
        // The unary minus and the union both bind tighter than *.
        assertEquals("MultExpr(InverseExpr(Number 2.0), UnionExpr(Step(AbbreviatedAxisSpecifier, QName a), "
            + "Step(AbbreviatedAxisSpecifier, QName b)))", treeOf("-2 * a | b"));
        // parentheses regroup, and the C-style spellings are the same operators
        assertEquals("AndExpr(OrExpr(Number 1.0, Number 2.0), Number 3.0)", treeOf("(1 || 2) && 3"));
    }

    @Test
    public void binaryOperatorsAreLeftAssociative() throws Exception {
        // Left grouping means (5-2)-1 = 2, not 5-(2-1) = 4.
        assertEquals("SubExpr(SubExpr(Number 5.0, Number 2.0), Number 1.0)", treeOf("5 - 2 - 1"));
        assertEquals("ModExpr(DivExpr(Number 8.0, Number 2.0), Number 3.0)", treeOf("8 div 2 mod 3"));
        assertEquals("GeExpr(LeExpr(Number 1.0, Number 2.0), Number 3.0)", treeOf("1 <= 2 >= 3"));
    }

    @Test
    public void pathsPredicatesAndAttributes() throws Exception {
        assertEquals("SlashSlash(Slash(Step(AbbreviatedAxisSpecifier, QName a), Step(AbbreviatedAxisSpecifier, QName b)), "
            + "Step(AbbreviatedAxisSpecifier, QName os:c))", treeOf("a/b//os:c"));
        assertEquals("Step(AbbreviatedAxisSpecifier, QName sw, Predicate(EqExpr(Step(AbbreviatedAxisSpecifier @, QName name), "
            + "Literal db)))", treeOf("sw[@name = \"db\"]"));
        // names may hold '-' and '.', operators need no blanks around them
        assertEquals("SubExpr(Step(AbbreviatedAxisSpecifier, QName install-dir.x), Number 1.0)", treeOf("install-dir.x -1"));
    }

    @Test
    public void functionCallsAndVariables() throws Exception {
        assertEquals("FunctionCall(QName starts-with, FunctionCall(QName string, Step(AbbreviatedAxisSpecifier, QName name)), "
            + "Literal *)", treeOf("starts-with(string(name), \"*\")"));
        assertEquals("FunctionCall(QName f)", treeOf("f()"));
        assertEquals("VariableReference(QName v)", treeOf("$v"));
    }

    @Test
    public void malformedExpressionsAreRefused() throws Exception {
        // Each of these fails in the parser, and its message starts with "Encountered".
        String[] bad = { "a =", "(a", "a b", "f(a,)", "a[1", "@", "1 2", "a}{b" };
        for (int i = 0; i < bad.length; i++) {
            try {
                parse(bad[i]);
                fail(bad[i] + " was parsed");
            } catch (ParseException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("Encountered"));
            }
        }
        try {
            // An unterminated literal fails in the token manager instead, with a TokenMgrError,
            // which is an Error rather than a ParseException.
            parse("a = 'open");
            fail("an open literal was parsed");
        } catch (TokenMgrError e) {
            // a lexical error
        }
    }

    @Test
    public void propertyQueriesSelectNodesOfTheDocument() throws Exception {
        Document doc = properties();
        // The result is a list holding the name element; an element's DOM node value is null,
        // which the printed form shows.
        assertEquals("[[name: null]]", query(doc, "name").toString());
        assertEquals("web", attributes(query(doc, "software[@vendor = 'y']"), "name"));
        // Neither vendor is z, so both software elements stay, in document order.
        assertEquals("db,web", attributes(query(doc, "software[@vendor != 'z']"), "name"));
        assertEquals(2, ((List) query(doc, "properties/software/version")).size());
        // The double slash matches version at any depth below properties.
        assertEquals(2, ((List) query(doc, "properties//version")).size());
        // a comparison filters the node set by element text, numbers compare as numbers
        assertEquals(1, ((List) query(doc, "version = '2.0'")).size());
        // Compared numerically, 1.2 equals the text "1.2".
        assertEquals(1, ((List) query(doc, "version = 1.2")).size());
        // The text "2.0" equals the number 2, so only the 1.2 version is left.
        assertEquals(1, ((List) query(doc, "version != 2")).size());
    }

    @Test
    public void unsupportedExpressionsFailUnchecked() throws Exception {
        Document doc = properties();
        // Arithmetic, relational operators, or, variables, unknown functions and a path below an
        // attribute are parsed but fail during evaluation.
        String[] unsupported = { "version + 1", "version > 1", "name or version", "$v", "unknown(name)",
            "@name/version" };
        for (int i = 0; i < unsupported.length; i++) {
            try {
                query(doc, unsupported[i]);
                fail(unsupported[i] + " was evaluated");
            } catch (UnsupportedExpressionUncheckedException e) {
                // as CommonHelper reports an invalid path expression
            }
        }
    }

    /**
     * A query on installed software, as the operating system touchpoint reads its filter: the
     * name and the version bounds it compares against; a strict comparison is refused.
     */
    @Test
    public void installedSoftwareQueriesBoundTheVersion() throws Exception {
        assertEquals("name=Base && version >= \"1.0.0.0\"",
            InstalledSoftwareQueryParameters.fromString("name = \"Base\" and version >= \"1.0\"").toString());
        assertEquals("name=Base && version >= \"1.0.0.0\" && version <= \"1.5.0.0\"",
            InstalledSoftwareQueryParameters.fromString(
                "name = \"Base\" and version >= \"1.0\" and version <= \"1.5\"").toString());
        try {
            // A strict greater-than comparison must be refused with
            // InvalidResPropPathExprException.
            InstalledSoftwareQueryParameters.fromString("name = \"Base\" and version > \"1.0\"");
            fail("a strict version comparison was taken");
        } catch (InvalidResPropPathExprException e) {
            // the software handler takes only inclusive bounds
        }
    }
}
