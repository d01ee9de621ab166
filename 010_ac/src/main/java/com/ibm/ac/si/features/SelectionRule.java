package com.ibm.ac.si.features;

import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.selections.FeatureRule;

/**
 * A selection rule of a feature in the descriptor: the feature that holds the rule (source), the
 * rule and the feature it acts on (sink).
 */
public class SelectionRule {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

    private FeatureIUTypeID source;
    private FeatureRule rule;
    private FeatureIUTypeID sink;

    /**
     * Package-private, so rules are built only within this package. There are no setters, so a
     * rule does not change once constructed.
     */
    SelectionRule(FeatureIUTypeID source, FeatureRule rule, FeatureIUTypeID sink) {
        this.source = source;
        this.rule = rule;
        this.sink = sink;
    }

    public FeatureIUTypeID getSource() {
        return source;
    }

    public FeatureRule getRule() {
        return rule;
    }

    public FeatureIUTypeID getSink() {
        return sink;
    }

    public String toString() {
        return "SelectionRule[" + source + " " + rule + " " + sink + "]";
    }
}
