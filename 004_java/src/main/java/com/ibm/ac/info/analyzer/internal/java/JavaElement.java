package com.ibm.ac.info.analyzer.internal.java;

import org.eclipse.swt.graphics.RGB;

/**
 * A package or a class found in a jar, with the colours it is highlighted with. Two elements are
 * equal when they are of the same kind and have the same fully qualified name, whatever their
 * colours.
 */
public abstract class JavaElement {

    private RGB _foregroundColor;
    private RGB _backgroundColor;

    /**
     * @return the dotted name, e.g. "a.b" for a package or "a.b.C" for a class
     */
    public abstract String getFullyQualifiedName();

    public RGB getForegroundColor() {
        return _foregroundColor;
    }

    public void setForegroundColor(RGB foregroundColor) {
        _foregroundColor = foregroundColor;
    }

    public RGB getBackgroundColor() {
        return _backgroundColor;
    }

    public void setBackgroundColor(RGB backgroundColor) {
        _backgroundColor = backgroundColor;
    }

    public boolean equals(Object obj) {
        // Compares exact classes, not instanceof, so a package and a class never compare equal
        // even when they share a name.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        // Colours are left out, so recoloured elements stay equal.
        return getFullyQualifiedName().equals(((JavaElement) obj).getFullyQualifiedName());
    }

    public int hashCode() {
        // Built from the same name as equals, so equal elements have equal hashes.
        return getFullyQualifiedName().hashCode();
    }
}
