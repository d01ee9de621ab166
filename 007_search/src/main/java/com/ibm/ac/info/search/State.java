package com.ibm.ac.info.search;

import java.util.ArrayList;
import java.util.List;

/**
 * Definition of a state in teh engine processing
 */
public class State {
    
    /**
     * The current nde for the state
     */
    private Node _node;
    
    /**
     * Offset to the start of the character stream referring to this state
     */
    private long _id =0;
    
    /**
     * Current length of the traversal for the state
     */
    private long _length =0;
    
    /**
     * Wildcard ranges covered by this state, to be used in substitution
     * of the replacement strings
     */
    private List _wildcards =null;
    
    /**
     * Start position of the run in which the state falls, expressed as an offset from the start (relative 0) of the id
     */
    private long _startPos =0;
    
    
    /**
     * Constructor
     * 
     * @param node - State node
     * @param id - Offset to the start of the character stream referring to this state
     */
    public State(Node node, long id) {
        super();
        _wildcards =new ArrayList();
        _node =node;
        // The id is a read-buffer offset, not a stream position. It is rebased each time the
        // buffer is flushed.
        _id =id;
    }
    
    /**
     * Returns the current node for the state
     * 
     * @return the current node for the state
     */
    public Node getNode() {
        return _node;
    }
    
    /**
     * Sets the current node for the state
     * 
     * @param node the new node
     */
    public void setNode(Node node) {
        _node =node;
    }
    
    /**
     * Returns whether or not the current state is complete
     * 
     * @return whether or not the current state is complete
     */
    public boolean isComplete() {
        return _node.hasReplacement();
    }
    
    /**
     * Returns whether or not the current state has a successor
     * 
     * @return whether or not the current state has a successor
     */
    public boolean hasSuccessor() {
        return _node.hasChildren();
    }
    
    /**
     * Returns the id of the current state
     * 
     * @return the position in the stream for the state
     */
    public long getId() {
        return _id;
    }
    
    public void setId(long id) {
        _id =id;
    }
    
    /**
     * Returns the length of the current traversal that is associated with the state
     * 
     * @return the length (starting from id) that corresponds to the current state
     */
    public long getLength() {
        return _length;
    }
    
    /**
     * Sets the length of the current traversal that is associated with the state
     * 
     * @param length (starting from the id) that corresponds to the current state
     */
    public void setLength(long length) {
        _length =length;
    }
    
    /**
     * Returns whether or not the current state is a wildcard state
     * 
     * @return whether or not the current state is a wildcard state
     */
    public boolean isWildCardState() {
        return _node.isWildCardNode();
    }
    
    /**
     * Returns the wildcard ranges found by iterating over the state
     * 
     * @return the list of {@link Range}'s
     */
    public List getWildcards() {
        return _wildcards;
    }
    
    /**
     * Adds a new wildcard range for the state
     * 
     * @param wildcard the range to add
     */
    public void addWildcards(Range wildcard) {
        _wildcards.add(wildcard);
    }
    
    /**
     * Adds the given wildard ranges to the existing ones
     * 
     * @param wildcards List of {@link Range}'s
     */
    public void addAllWildcards(List wildcards) {
        // Only the Range references are copied. Ranges are shared between a state and the states
        // derived from it.
        _wildcards.addAll(wildcards);
    }
    
    /**
     * Returns the start position of the current run for the state relative to the state's id
     * 
     * @return start position of the current run
     */
    public long getStartPos() {
        return _startPos;
    }

    /**
     * Sets the start position of the current run for the state relative to the state's id
     * 
     * @param startPos start position of the current run
     */
    public void setStartPos(long startPos) {
        _startPos =startPos;
    }
}
