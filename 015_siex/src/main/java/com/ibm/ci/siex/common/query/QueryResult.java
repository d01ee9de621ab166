package com.ibm.ci.siex.common.query;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The result of a query of the SI installation: the installed products that match it, each with
 * its fields (name and value, in the order they are shown) and, as nested items, the features,
 * subfeatures or maintenance that the query asked for.
 */
public class QueryResult {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /** An installed product (application). */
    public static final String PRODUCT = "product"; //$NON-NLS-1$

    /** A feature of a product, or a subfeature of a feature. */
    public static final String FEATURE = "feature"; //$NON-NLS-1$

    /** A fix or an incremental update applied to a product. */
    public static final String MAINTENANCE = "maintenance"; //$NON-NLS-1$

    private final String query;

    /**
     * Products in the order added. getProducts returns this list itself, not a copy.
     */
    private final List products = new ArrayList();

    /**
     * @param query the command line that asked for the result, as it is shown in the report.
     */
    public QueryResult(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    /**
     * @return the products, as Item objects of the kind PRODUCT.
     */
    public List getProducts() {
        return products;
    }

    public Item addProduct() {
        Item product = new Item(PRODUCT);
        products.add(product);
        return product;
    }

    /**
     * One product, feature or maintenance entry.
     */
    public static class Item {

        private final String kind;

        /**
         * A LinkedHashMap keeps the order in which fields were first set, which is the order they
         * are shown. Setting a field again replaces its value in place.
         */
        private final Map fields = new LinkedHashMap();

        private final List items = new ArrayList();

        /**
         * Package-private, so items are made only through addProduct and addItem, which also
         * attach them.
         */
        Item(String kind) {
            this.kind = kind;
        }

        public String getKind() {
            return kind;
        }

        /**
         * @param value the value; null is kept as an empty value.
         */
        public void setField(String name, String value) {
            // Storing null as "" means the values of getFields are never null.
            fields.put(name, (value == null) ? "" : value); //$NON-NLS-1$
        }

        /**
         * @return the field values by field name, in the order they were set.
         */
        public Map getFields() {
            return fields;
        }

        /**
         * @return the nested items.
         */
        public List getItems() {
            return items;
        }

        public Item addItem(String itemKind) {
            Item item = new Item(itemKind);
            items.add(item);
            return item;
        }
    }
}
