/*
 * Wraps a parent PersistenceService so that each caller sees only its own slice of the parent's
 * entries, keyed by a sequence number. store writes to the parent under the id prefixed with
 * "proxy-<n>-". load returns only the parent entries that carry that prefix, with the prefix
 * stripped from their keys and, through PersistedObjectProxy, from their identifiers.
 * setSequenceNumber must be called with a value of zero or more before store or load, which
 * otherwise throw IllegalStateException. getScopedDirectory passes straight through without that
 * check.
 */
package com.ibm.ac.si.ap.action.service.persistence;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PersistenceServiceProxy implements PersistenceService
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    private static final String CLASSNAME = PersistenceServiceProxy.class.getName();

    protected static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
    /**
     * A value of -1 means "not set"; any value of zero or more selects a prefix.
     */
    private int sequenceNumber;
    private PersistenceService store;

    public PersistenceServiceProxy(PersistenceService store)
    {
        log.traceEntry(CLASSNAME, "PersistenceServiceProxy(PersistenceService)", store);
        Objects.checkNull(store, "Parent PersistenceService should not be null");
        this.store = store;
        // Starting below zero makes store and load fail until setSequenceNumber is called.
        this.sequenceNumber = -1;
        log.traceExit(CLASSNAME, "PersistenceServiceProxy(PersistenceService)");
    }

    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.service.persistence.PersistenceService#store(java.lang.String, java.io.InputStream, boolean)
     */
    public void store(String id, InputStream content, boolean overwrite)
        throws ServiceException
    {
        log.traceEntry(CLASSNAME, "store(String, InputStream, boolean)", new Object[] { id, content, new Boolean(overwrite) });
        confirmSequenceNumberWasSet();
        store.store(getIdentifer(id), content, overwrite);
        log.traceExit(CLASSNAME, "store(String, InputStream, boolean)");
    }

    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.service.persistence.PersistenceService#load()
     */
    public Map load() throws ServiceException
    {
        log.traceEntry(CLASSNAME, "load()");
        confirmSequenceNumberWasSet();
        Map parentMap = filterParentMap(store.load());
        log.traceExit(CLASSNAME, "load()", parentMap);
        return parentMap;
    }

    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.service.persistence.PersistenceService#getScopedDirectory()
     */
    public File getScopedDirectory()
    {
        return store.getScopedDirectory();
    }

    private Map filterParentMap(Map parentMap)
    {
        log.traceEntry(CLASSNAME, "filterParentMap(Map)", parentMap);
        Map rv = new HashMap();
        String prefix = getPrefix();
        // Keys are cast to String and values to PersistedObject, so an entry of another type would
        // throw ClassCastException. With sequence 3 the prefix is "proxy-3-", so "proxy-3-state"
        // becomes "state". "proxy-31-state" is skipped because the dash after the number must
        // match.
        for (Iterator iter = parentMap.keySet().iterator(); iter.hasNext();) {
            String elementName = (String) iter.next();
            if (elementName.startsWith(prefix))
            {
                PersistedObject po = (PersistedObject) parentMap.get(elementName);
                PersistedObjectProxy poProxy = new PersistedObjectProxy(po);
                rv.put(elementName.substring(prefix.length()), poProxy);
            }
        }
        log.traceExit(CLASSNAME, "filterParentMap(Map)", rv);
        return rv;
    }

    /**
     * @param sequenceNumber The sequenceNumber to set.
     */
    public void setSequenceNumber(int sequenceNumber)
    {
        log.traceEntry(CLASSNAME, "setSequenceNumber(int)", new Integer(sequenceNumber));
        // Zero is accepted. The number can be changed later, and each call rebuilds the prefix
        // from the current value.
        if (sequenceNumber < 0)
            throw new IllegalArgumentException("Invalid sequenceNumber: " + sequenceNumber);
        
        this.sequenceNumber = sequenceNumber;
        log.traceExit(CLASSNAME, "setSequenceNumber(int)");
    }

    private void confirmSequenceNumberWasSet()
    {
        if (sequenceNumber < 0) {
            throw new IllegalStateException("SequenceNumber was not set");
        }
    }

    private String getIdentifer(String id)
    {
        // For example, sequence 3 and id "log" give "proxy-3-log".
        return getPrefix() + id;
    }

    private String getPrefix()
    {
        return "proxy-" + sequenceNumber + "-";
    }

    /**
     * Each parent object that matched the prefix is wrapped in one of these, so its identifier
     * reads without the prefix.
     */
    private final class PersistedObjectProxy implements PersistedObject
    {
        private PersistedObject po;
        private final String CLASSNAME = PersistedObjectProxy.class.getName();

        public PersistedObjectProxy(PersistedObject parentPersistedObject)
        {
            this.po = parentPersistedObject;
        }

        /* (non-Javadoc)
         * @see com.ibm.ac.si.ap.service.persistence.PersistenceService.PersistedObject#getIdentifier()
         */
        public String getIdentifier()
        {
            log.traceEntry(CLASSNAME, "getIdentifier()");
            // The prefix length is read at call time, not at wrap time. "proxy-3-" strips 8
            // characters and "proxy-12-" strips 9, so changing the sequence number after load
            // changes what is stripped.
            String rv = po.getIdentifier().substring(getPrefix().length());
            log.traceExit(CLASSNAME, "getIdentifier()", rv);
            return rv;
        }

        /* (non-Javadoc)
         * @see com.ibm.ac.si.ap.service.persistence.PersistenceService.PersistedObject#openStream()
         */
        public InputStream openStream() throws IOException
        {
            // The parent's stream is returned unchanged.
            return po.openStream();
        }
    }

}
