package com.ibm.ac.si.os;

import com.ibm.ac.si.ap.action.Action;

// Constructs an Action from the given data.

interface SingleActionFactory {

    /**
     * data is passed through untyped; each implementation decides what it accepts.
     */
    public Action createAction(Object data);
}
