package com.ibm.ac.si.ap.service.sharing.impl;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * In memory copy of a file usage database row.
 */
public class FileUsageParms
{

    /** Copyright statement. */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    public String toString()
    {
        return "File=" + file + ", fileInDatabase=" + fileInDatabase
                + ", existing=" + existing + ", scopes=" + scopes
                + ", newScopes=" + newScopes + ", removeScopes="
                + removeScopes;
    }

    /**
     * Updates scope for file major instance.
     * 
     * @param scope
     *            scope
     */
    public void setScope(String scope)
    {
        setScope(scope, false);

    }

    /**
     * Updates scope for file major instance.
     * @param scope
     *            scope
     * @param fileMarking
     *              whether the call is originated from file marking (as oppose to scope extension while scope allocation) 
     */
    public void setScope(String scope,boolean fileMarking)
    {
        // Only file marking records a scope not yet known as new.
        if (fileMarking && null==scopes.get(scope))
        {
            newScopes.put(scope, "");
            hasUpdates=true;
        }
        scopes.put(scope, "");

    }

    /**
     * Removes the scope.
     * 
     * @param scope
     *            scope to remove
     */

    public void removeScope(String scope)
    {
        
        // hasUpdates becomes true only when the scope was actually present. The scope is still
        // queued for removal either way.
        hasUpdates =  scopes.remove(scope) != null || hasUpdates;
        newScopes.remove(scope);       
        removeScopes.put(scope, "");
    }

    /**
     * Removes the scope and all scopes that start with it. If a scope is
     * removed this return true.
     * 
     * @param scope
     *            scope
     * @return true if any scope was removed
     */
    public boolean removeScopeAndChildScopes(String scope)
    {

        boolean result = false;
        // we remove any existing scope that starts with that scope.
        for (Iterator scopeKeyIterator = this.scopes.keySet().iterator(); scopeKeyIterator
                .hasNext();)
        {
            String scopeKey = (String) scopeKeyIterator.next();
            // This is a plain prefix match, so "a/b" also removes "a/bc", not only children under
            // "a/b/".
            if (scopeKey.startsWith(scope))
            {
                hasUpdates=true;
                // The removal goes through the iterator, because removing from the map directly
                // while iterating would throw ConcurrentModificationException.
                scopeKeyIterator.remove();
                newScopes.remove(scopeKey);
                removeScopes.put(scopeKey, "");
                result = true;
            }

        }

        return result;
    }

    public boolean isScopeEmpty()
    {
        return scopes.isEmpty();
    }

    

    public boolean hasPendingUpdates()
    {
        return hasUpdates;
    }

    
    public void updatedInDb()
    {
        // Only the flag is cleared. newScopes and removeScopes keep their entries.
        this.hasUpdates = false;
    }

    /**
     * The maps are used as sets: keys are scope names and every value is "".
     */
    Map scopes = new HashMap();

    Map newScopes = new HashMap();

    Map removeScopes = new HashMap();

    boolean fileInDatabase;

    File file;

    boolean existing;

    boolean notForDelete;

    boolean deleteOnlyDirectorEmpty;
    
    private boolean hasUpdates=false;
}
