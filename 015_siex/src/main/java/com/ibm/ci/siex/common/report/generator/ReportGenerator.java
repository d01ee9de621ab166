package com.ibm.ci.siex.common.report.generator;

import com.ibm.ci.siex.common.query.QueryResult;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Turns a query result into the XML report that the transforms of the list commands format:
 *
 * <pre>
 * &lt;report type="product|feature|maintenance" query="de_lsapp -v"&gt;
 *   &lt;product&gt;
 *     &lt;prodname&gt;...&lt;/prodname&gt; ... one element a field
 *     &lt;feature&gt; ... &lt;feature&gt; (subfeature) &lt;/feature&gt; &lt;/feature&gt;
 *     &lt;maintenance&gt; ... &lt;/maintenance&gt;
 *   &lt;/product&gt;
 * &lt;/report&gt;
 * </pre>
 *
 * When fields are named, a product keeps its default fields (name, version, UUID, discriminant)
 * and every other item only the named fields; an item left without fields is left out.
 */
public class ReportGenerator {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /** Report types: the products, the features or the maintenance of a product. */
    public static final int PRODUCT_REPORT = 0;

    public static final int FEATURE_REPORT = 1;

    public static final int MAINTENANCE_REPORT = 2;

    /**
     * The index is the report type, so this order must stay PRODUCT_REPORT, FEATURE_REPORT,
     * MAINTENANCE_REPORT; a type outside 0 to 2 fails here with ArrayIndexOutOfBoundsException
     * when the report is first built.
     */
    private static final String[] TYPE_NAMES = { QueryResult.PRODUCT, QueryResult.FEATURE, QueryResult.MAINTENANCE };

    /** The fields that identify a product, shown whatever fields are named. */
    private static final List DEFAULT_FIELDS = Arrays.asList(new String[] { "prodname", "prodversion", "uuid", "disc" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    private final QueryResult result;

    private final int type;

    /** The named fields in lower case, or null for all fields. */
    private final Set fields;

    private Document document;

    /**
     * @param result the query result.
     * @param type PRODUCT_REPORT, FEATURE_REPORT or MAINTENANCE_REPORT.
     * @param fields the names of the fields to show; null, or no names in it, for all fields.
     */
    public ReportGenerator(QueryResult result, int type, String[] fields) {
        this.result = result;
        this.type = type;
        Set named = new HashSet();
        for (int i = 0; fields != null && i < fields.length; i++) {
            if (fields[i] != null) {
                // Named fields are lowered, but item field keys are compared as they come, so a
                // key with capitals never matches a named field.
                named.add(fields[i].toLowerCase());
            }
        }
        // An array that is empty or holds only nulls means all fields, the same as null.
        this.fields = named.isEmpty() ? null : named;
    }

    /**
     * @return the report; it is built on the first call.
     */
    public Document getDocument() throws ParserConfigurationException {
        if (document == null) {
            // Built only once: later calls return the same Document, so changes to the query
            // result after the first call are not seen.
            document = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().newDocument();
            Element report = document.createElement("report"); //$NON-NLS-1$
            report.setAttribute("type", TYPE_NAMES[type]); //$NON-NLS-1$
            report.setAttribute("query", result.getQuery()); //$NON-NLS-1$
            document.appendChild(report);
            for (Iterator it = result.getProducts().iterator(); it.hasNext();) {
                addItem(report, (QueryResult.Item) it.next());
            }
        }
        return document;
    }

    /**
     * Adds the element of an item, its fields and its nested items, unless nothing of it is shown.
     */
    private void addItem(Element parent, QueryResult.Item item) {
        Element element = document.createElement(item.getKind());
        boolean product = QueryResult.PRODUCT.equals(item.getKind());
        for (Iterator it = item.getFields().entrySet().iterator(); it.hasNext();) {
            Map.Entry field = (Map.Entry) it.next();
            String name = (String) field.getKey();
            // The default fields are kept for products only; a feature or maintenance shows them
            // only when they are named.
            if (fields == null || fields.contains(name) || (product && DEFAULT_FIELDS.contains(name))) {
                Element value = document.createElement(name);
                value.appendChild(document.createTextNode((String) field.getValue()));
                element.appendChild(value);
            }
        }
        // Nested items are added before deciding whether to keep this element, so a feature
        // without any named fields stays when a subfeature of it is shown.
        for (Iterator it = item.getItems().iterator(); it.hasNext();) {
            addItem(element, (QueryResult.Item) it.next());
        }
        // A product is always kept, even with no fields left, so every product of the result
        // appears in the report.
        if (product || element.hasChildNodes()) {
            parent.appendChild(element);
        }
    }
}
