/*
 * Holds one node of a tree of feature selection outcomes, pairing a FeatureSelection with a string
 * naming how it was chosen and a list of child nodes. The constructor checks that every supplied
 * child is a FeatureSelectionResult and puts an empty list in place of null, so addChild and
 * getChildren can use the list without null checks. toString renders the whole tree recursively,
 * adding one tab of indentation per level.
 */
package com.ibm.ac.si.selections;

import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @see FeatureSelection
 */
public class FeatureSelectionResult {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private static final LogUtil log = LogUtil.getDefaultInstance("si");

    /**
     * Why the IU Group was selected.
     */
    public static final String SELECTION_REQUIRED = "Required";
    /**
     * The SELECTION_ constants are the intended values for selectionMethod; the constructor
     * accepts any string without checking it.
     */
    public static final String SELECTION_DEFAULT = "Default";
    public static final String SELECTION_GROUP = "Install_Group_Selected";
    public static final String SELECTION_USER_SPECIFIED = "User_Selected";

	public static final String SELECTION_NOT_SELECTED = "Not_Selected";

    private FeatureSelection selection;
    private String selectionMethod;  // how this IU Type was selected
    private List children;

    public FeatureSelectionResult(FeatureSelection selection, String selectionMethod) {
        this(selection, selectionMethod, new ArrayList());
    }

    public FeatureSelectionResult(FeatureSelection selection, String selectionMethod, List children) {
        this.selection = selection;
        this.selectionMethod = selectionMethod;
        // The caller's list is stored, not copied, so later changes the caller makes to it show up
        // in getChildren.
        this.children = children;

        // verify children is really a List of FeatureSelectionResult objects before continuing
        if (children != null) {
            for (Iterator i=children.iterator(); i.hasNext();) {
                Object o = i.next();
                if (!(o instanceof FeatureSelectionResult)) {
                    // A single wrong element makes the whole construction fail with an unchecked
                    // exception.
                    throw new RuntimeException("children must be FeatureSelection objects");
                }
            }
        } else {
            this.children = new ArrayList();
        }
    }

    public void addChild(FeatureSelectionResult child) {
        children.add(child);
    }

    public FeatureSelection getSelection() { return selection; }

    public String getSelectionMethod() { return selectionMethod; }

    public FeatureSelectionResult[] getChildren() {
        // Builds a new array on each call; an empty child list gives a zero-length array.
        return (FeatureSelectionResult[])children.toArray(new FeatureSelectionResult[0]);
    }

    /**
     * Level sets the tab count: the root gets none and a grandchild gets two. Each node writes its
     * header line, a "Children:" line, each child's text and then a closing "]" with no newline
     * after it.
     */
    private String asString(int level) {
        StringBuffer padding = new StringBuffer(5);
        for (int i=0; i<level; i++) {
            padding.append("\t");
        }
        StringBuffer sb = new StringBuffer(new StringBuffer().append(padding).append("FeatureSelectionResult[").append(selection).append(",").append(selectionMethod).append("\n").toString());
        sb.append(padding).append("Children:\n");

        if (children != null) {
            for (int i=0; i<children.size(); i++) {
                FeatureSelectionResult fsr = (FeatureSelectionResult)children.get(i);
                sb.append(fsr.asString(level + 1));
            }
        }

        sb.append(padding).append("]");
        return sb.toString();
    }

    public String toString() {
        return asString(0);
    }
}
