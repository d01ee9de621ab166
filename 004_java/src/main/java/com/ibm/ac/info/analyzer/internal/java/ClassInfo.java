package com.ibm.ac.info.analyzer.internal.java;

/**
 * A class of a jar, known by its package and its simple name.
 */
public class ClassInfo extends JavaElement {

    private PackageInfo _package;
    private String _name;

    /**
     * @param thePackage the package holding the class
     * @param name the simple class name, e.g. "C" or "C$1"
     */
    public ClassInfo(PackageInfo thePackage, String name) {
        _package = thePackage;
        _name = name;
    }

    public String getName() {
        return _name;
    }

    /**
     * A class of the default package has its simple name only.
     */
    public String getFullyQualifiedName() {
        // _package must be set; with a null package this call throws.
        String packageName = _package.getFullyQualifiedName();
        // The default package has an empty name, so no leading dot is added. Package "a.b" with
        // class "C" gives "a.b.C".
        if (packageName.length() == 0) {
            return _name;
        }
        return new StringBuffer(packageName).append(".").append(_name).toString();
    }
}
