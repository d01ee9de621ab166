package com.ibm.ac.info.analyzer.internal.html;

import java.net.URL;
import java.util.List;

/**
 * Bean class for relating URL and HTML element list.
 *
 */
public class URLElement {
    private List _htmlElementList;
    private URL _url;

    /**
     * Constructor.
     *
     * @param htmlElementList
     * @param url
     */
    public URLElement(List htmlElementList, URL url) {
        super();
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // through getHTMLElementsList.
        this._htmlElementList = htmlElementList;
        this._url = url;
    }

    /**
     * Set the html element list.
     *
     * @param htmlElementList
     */
    public void setHtmlElement(List htmlElementList) {
        // Replaces the list reference; the URL stays fixed for the object's lifetime since it has
        // no setter.
        this._htmlElementList = htmlElementList;
    }

    /**
     * Return the URL.
     *
     * @return the URL
     */
    public URL getUrl() {
        return _url;
    }

    /**
     * Return the HTML element list.
     *
     * @return the HTML element list
     */
    public List getHTMLElementsList() {
        return _htmlElementList;
    }

}
