package com.ibm.ac.info.search;

/**
 * Utility class that represents a range, i.e. starting position and offset from a
 * reference point, for the purposes of this class character streams/strings
 */
public class Range {
    
    /**
     * Starting position of the range relative to 0
     */
    private long _start;
    
    /**
     * Offset into the range relative to the start point
     */
    private long _offset;
    
    /**
     * Associated state for the range, typically the state
     * where the range starts from 
     */
    private State _state =null;

    /**
     * Constructor
     * 
     * @param start starting point of the range of chars
     * @param offset offset from the starting point that the range reaches
     * @param state the state associated with the range
     */
    public Range(long start, long offset, State state) {
        super();
        _start =start;
        // Despite its name this is an end position relative to the state id, used as the exclusive
        // substring end.
        _offset =offset;
        // The wildcard state this range came from. pruneActiveStates uses it to find the live runs
        // that still need it.
        _state =state;
    }

    /**
     * Returns the starting point of the range
     * 
     * @return the starting point of the range
     */
    public long getStart() {
        return _start;
    }

    /**
     * Returns the offset from the starting point
     * 
     * @return the offset from the starting point
     */
    public long getOffset() {
        return _offset;
    }
    
    /**
     * Returns the state associated with the current range
     * 
     * @return the associated state
     */
    public State getState() {
        return _state;
    }
}
