/*
 * Keeps an in-memory tree of persistence directories, each node a root plus a relative scope name
 * with its own cache of PersistenceServiceParms keyed by name. addScope and findScope route a path
 * to the child whose directory contains it, testing containment with rootMatches and rewriting the
 * path relative to that child's root with createParmScope. commit deletes the uuid-named file of
 * each undo-marked parm, or of all parms, then commits and detaches every child.
 */
package com.ibm.ac.si.ap.service.persistence.impl;

import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class PersistenceScope {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Null root or scope throws IllegalStateException. A one-component scope is stored as given. A
     * deeper one, such as root /r with "a/b", leaves this node at scope "" and creates child
     * (/r/a, "b") through addScope; this works because field initializers have already created
     * subScope.
     */
    public PersistenceScope(File root, String scope) {
        String METHOD = "PersistenceScope(File root, String scope)";
        log.traceEntry(CLASSNAME, METHOD, root, scope);
        if ((scope == null) || (root == null))
            throw new IllegalStateException();
        this.root = root;
        File parent = new File(root, scope).getParentFile();
        if (("".equals(scope.trim())) || (parent.equals(root)))
            this.scope = scope;
        else {
            this.scope = "";
            addScope(scope);
        }
    }

    /**
     * Walks up target's parents until it reaches source, prepending each name. For source /r and
     * target /r/a/b this yields "b", then "a/b" with the platform separator. Returns null when
     * target equals source.
     */
    public static String createParmScope(File source, File target) {
        String METHOD = "createParmScope";
        log.traceEntry3(CLASSNAME, METHOD, source, target);
        String rootNode = "";
        String subScope = null;

        // Walk up from target towards source, building the relative path between them
        int sourceLength = source.getAbsolutePath().length();
        File testTarget = target;
        while ((testTarget.getAbsolutePath().length() >= sourceLength) && (!source.equals(testTarget))) {
            subScope = testTarget.getName() + rootNode;
            rootNode = File.separator + subScope;
            testTarget = testTarget.getParentFile();
        }
        log.traceExit3(CLASSNAME, METHOD, subScope);
        return subScope;
    }

    /**
     * Returns the existing node if findScope finds one. Otherwise it recurses into the first child
     * containing the path, relative to that child's root: child (/r/a, "b") turns "a/b/c" into
     * "b/c" and ends in a new node (/r/a/b, "c"). With no containing child, a node of the path's
     * parent and last name is added here.
     */
    public PersistenceScope addScope(String scope) {
        String METHOD = "addScope(String scope)";
        log.traceEntry(CLASSNAME, METHOD, root, scope);
        PersistenceScope result = findScope(scope);
        PersistenceScope nextScope = null;
        File nextRoot = null;
        if (result == null) {
            File testRoot = new File(root, scope);
            for (int i = 0; ((result == null) && (i < subScope.size())); i++) {
                nextScope = ((PersistenceScope) subScope.get(i));
                nextRoot = nextScope.getScopedDirectory();
                if (rootMatches(nextRoot, testRoot)) {
                    result = nextScope.addScope(createParmScope(nextScope.getRoot(), testRoot));
                    break;
                }
            }
            if (result == null) {
                result = new PersistenceScope(testRoot.getParentFile(), testRoot.getName());
                subScope.add(result);
            }
        }
        log.traceExit(CLASSNAME, METHOD, result);
        return result;
    }

    /**
     * Matches when the path resolves to this node's directory; otherwise it recurses into each
     * child whose directory contains the path, and returns null if none matches.
     */
    public PersistenceScope findScope(String scope) {
        String METHOD = "findScope(String scope)";
        log.traceEntry(CLASSNAME, METHOD, root, scope);
        PersistenceScope result = null;
        PersistenceScope nextScope = null;
        File thisScope = new File(root, this.scope);
        File otherScope = new File(root, scope);
        File nextRoot = null;
        if (thisScope.equals(otherScope))
            result = this;
        else
            for (int i = 0; ((result == null) && (i < subScope.size())); i++) {
                nextScope = ((PersistenceScope) subScope.get(i));
                nextRoot = nextScope.getScopedDirectory();
                if (rootMatches(nextRoot, otherScope)) {
                    result = nextScope.findScope(createParmScope(nextScope.getRoot(), otherScope));
                }
            }
        log.traceExit(CLASSNAME, METHOD, result);
        return result;
    }

    public File getRoot() {
        return root;
    }

    public String getScope() {
        return scope;
    }

    public File getScopedDirectory() {
        return new File(root, scope);
    }

    /**
     * Gathers this node's parms first, then each descendant's depth-first, into a new list.
     */
    public Collection getAllPSParms() {
        Collection result = new ArrayList(psCache.values());
        for (int i = 0; i < subScope.size(); i++) {
            result.addAll(((PersistenceScope) subScope.get(i)).getAllPSParms());
        }
        return result;
    }

    public PersistenceServiceParms getPSParm(String identifier) {
        return (PersistenceServiceParms) psCache.get(identifier);
    }

    public void putPSParm(PersistenceServiceParms psParm) {
        // Keyed by name, so a later parm with the same name replaces the earlier one.
        psCache.put(psParm.name, psParm);
    }

    public void clear() {
        psCache.clear();
        for (int i = 0; i < subScope.size(); i++) {
            ((PersistenceScope) subScope.get(i)).clear();
        }
    }

    public void commit(boolean removeAll) {
        String METHOD = "commit(boolean removeAll)";
        log.traceEntry(CLASSNAME, METHOD, new Boolean(removeAll));

        PersistenceServiceParms psParms = null;
        PersistenceScope nextScope = null;

        // Loops over a key snapshot, since removing entries while iterating keySet directly would
        // throw ConcurrentModificationException.
        Object keys[] = psCache.keySet().toArray();
        File scp = new File(root, scope);
        for (int i = 0; ((keys != null) && (i < keys.length)); i++) {
            psParms = (PersistenceServiceParms) psCache.get(keys[i]);
            if ((psParms.undo) || (removeAll)) {
                new File(scp, psParms.uuid).delete();
                psCache.remove(keys[i]);
            }
        }
        // Each child is committed and then detached, so after commit this node has no children
        // whatever removeAll is.
        while (subScope.size() > 0) {
            nextScope = (PersistenceScope) subScope.get(0);
            nextScope.commit(removeAll);
            subScope.remove(0);
        }
        if (removeAll) {
            // Children are already detached here, so this empties only this node's own cache.
            clear();
        }
        log.traceExit(CLASSNAME, METHOD);
    }

    private void addChild(PersistenceScope child) {
        subScope.add(child);
    }

    public String toString() {
        return new File(root, scope).getAbsolutePath();
    }

    /**
     * True when target is source or lies below it: walks up target's parents while their path is
     * at least as long as source's and compares each with File.equals.
     */
    private boolean rootMatches(File source, File target) {
        String METHOD = "rootMatches(File source, File target)";
        log.traceEntry(CLASSNAME, METHOD, source, target);
        boolean found = false;

        int sourceLength = source.getAbsolutePath().length();
        File testTarget = target;
        while (testTarget.getAbsolutePath().length() >= sourceLength) {
            if (source.equals(testTarget)) {
                found = true;
                break;
            }
            testTarget = testTarget.getParentFile();
        }
        log.traceExit(CLASSNAME, METHOD, new Boolean(found));

        return found;
    }

    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    private static final String CLASSNAME = "PersistenceScope";
    private File root;
    private String scope;
    private List subScope = new ArrayList();
    private HashMap psCache = new HashMap();
}
