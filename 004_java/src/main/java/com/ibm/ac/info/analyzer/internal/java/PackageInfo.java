package com.ibm.ac.info.analyzer.internal.java;

import java.util.ArrayList;
import java.util.List;

/**
 * A package of a jar and the classes found in it, in the order they were added.
 */
public class PackageInfo extends JavaElement {

    private String _name;
    /**
     * Raw list; only ClassInfo objects are added, which the cast in getClasses relies on.
     */
    private List _classes = new ArrayList();

    /**
     * @param name the dotted package name, "" for the default package
     */
    public PackageInfo(String name) {
        _name = name;
    }

    public String getFullyQualifiedName() {
        return _name;
    }

    public void addClass(ClassInfo classInfo) {
        _classes.add(classInfo);
    }

    public ClassInfo[] getClasses() {
        // Returns a new array on each call.
        return (ClassInfo[]) _classes.toArray(new ClassInfo[_classes.size()]);
    }
}
