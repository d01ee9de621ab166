/*
 * Plain stand-in for CheckResults of the dependency-checker engine (com.ibm.iiosb.depchecker, not
 * on any public registry), written for this project from its callers: the products a check found,
 * each with its properties.
 */
package com.ibm.iiosb.depchecker.engine;

import java.util.LinkedHashMap;
import java.util.Map;

public class CheckResults
{
    private Map products = new LinkedHashMap();

    public String[] getProducts()
    {
        return (String[]) products.keySet().toArray(new String[products.size()]);
    }

    public DepcheckerProperties getProductProperties(String product)
    {
        return (DepcheckerProperties) products.get(product);
    }
}
