package com.ibm.ac.info.search;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * The main Search/Replace engine. Responsible for executing the search/replace processing based on a translation
 * tree built from property values.
 */
public class Engine {
     
    /**
     * The translation tree
     */
    private Node _tree = null;

    /**
     * The buffer for reading chars into memory. Since the engine has backtracking support, the chars that have been
     * read into the character buffer are removed when no longer needed.
     */
    private StringBuffer _readChars = null;
    
    /**
     * The maximum size for the internal character buffer
     */
    private int _maxBufferSize = 2048;
    
    /**
     * The maximum length of a wildcard (i.e. "*") string. The engine assumes that the end of the wildcard was reached
     * after encountering this many characters that do not match one of the node's in the translation tree.
     */
    private int _wildcardTimeout = 1000;
    
    /**
     * The progress monitor usead fir reporting back progress
     */
    private IProgressListener _listener;
    
    /**
     * The user defined post processor. Each string segment emitted by the engine is passed to the
     * post processor if it is set.
     */
    private IPostProcessor _processor = null;
    
    /**
     * The current states of the search engine
     */
    private List _activeStates = null;
    /**
     * Matched states not yet written out, kept in stream order only after sorting in
     * replaceCompletedStates. Their ids pin the read buffer so it cannot be flushed past them.
     */
    private List _completedStates = null;
    /**
     * Completed or superseded states kept so pruneActiveStates can find the wildcard states their
     * ranges point to. They are pruned once output has passed their start.
     */
    private List _nonActiveStates = null;
    
    /**
     * The reader and writer to be used for streaming character data in and out
     */
    private Reader _reader = null;
    /**
     * When null, output goes to standard output instead.
     */
    private Writer _writer = null;

    /**
     * Constructor
     * 
     * @param tree the translation tree to use for the processing
     */
    protected Engine(Node tree) {
        super();
        _activeStates = new ArrayList();
        _nonActiveStates = new ArrayList();
        _completedStates = new ArrayList();
        _tree = tree;
        _readChars = new StringBuffer();
    }
    
     /**
     * Creates and initializes a new Engine instance
     * 
     * @param tree the translation tree to use for the processing
     * @return the new engine
     */
    public static Engine getInstance(Node tree) {
        return new Engine(tree);
    }

    /**
     * Instructs the processor to read the data and process it
     */
    public void process() {
        int nextChar =-1;
        // Loop while there characters to read (read will return -1 when no more characters can be read from it)
        while ((nextChar =getNextChar()) >-1) {
            // Stop if cancellation was requested (the listener might have
            // been changed so it is safest to check every time)
            if ((_listener !=null) && (_listener.isCancelled())) {
                return;
            }
            
            // Check the size of the read buffer and remove characters that are
            // no longer needed if it grew too large
            checkAndFlushBuffer();
            
            // Read the next character into the buffer
            _readChars.append((char)nextChar);
 
            // Process the active states
            procesActiveStates(nextChar);
            
            // Every character may begin a new match, so a fresh run starts at the root for each
            // one. Its id is the offset of the just-appended character.
            State newState =new State(_tree, _readChars.length() -1);
            
            // Process the _tree root node with the new character
            _activeStates.addAll(processState(newState, nextChar));
            
            // Clean up the active states based on a new set of active states
            pruneActiveStates();
            
            // If there are no more active states remaining then the processing
            // of this property is complete
            if (_activeStates.isEmpty()) {
                // With nothing in flight, every completed state is final and can be replaced and
                // flushed at once.
                replaceCompletedStates(_completedStates);
            } else {               
                // Check the state of the completed states list. If there is a completed state that
                // does not overlap any currently active state then the character sequence up to that
                // point can be processed (afterwards all the sequence prior to that point can be removed
                // from the read buffer).
                replaceCompletedStates(getCandidateStates());
            }
        }
        
        // No more characters to read. All remaining active states are discarded
        _activeStates.clear();
        
        // Partial matches cannot complete at end of input, so only finished matches are replaced.
        // Whatever text is left then goes out unchanged.
        replaceCompletedStates(_completedStates);
        
        // Since no more characters are expected to be processed, the entire character buffer can be emitted
        write(postProcess(_readChars.toString(), IPostProcessor.UNMATCHED_CONTENT));
    }
    
    /**
     * Check to see if the internal character buffer is still within the limits. Otherwise attempt
     * to remove a portion that is no longer needed for processing and interesting states. If a piece
     * is removed, the internal processing data is adjusted to reflect the new offset (relative 0) 
     * within the read buffer.
     */
    private void checkAndFlushBuffer() {
        // Check to see if the buffer size has been reached
        if (_readChars.length() > _maxBufferSize) {
            // Starts at the whole buffer and is lowered to the earliest id still referenced. For
            // example, a buffer of 2100 chars with an active state at id 1900 flushes only the
            // first 1900.
            long charsToFlush =_readChars.length();
            // Check to see if any of the active states is pointing somewhere into the buffer. If yes,
            // we cannot flush beyond that point or we will lose active state data
            for (int i =0; i < _activeStates.size(); i++) {
                State state =(State)_activeStates.get(i);
                if (state.getId() <charsToFlush) {
                    charsToFlush =state.getId();
                }
            }
            
            // Check to see if any of the complete states is pointing somewhere into the buffer. If yes,
            // we cannot flush beyond that point or we will lose the match data
            for (int i =0; i < _completedStates.size(); i++) {
                State state =(State)_completedStates.get(i);
                if (state.getId() <charsToFlush) {
                    charsToFlush =state.getId();
                }
            }
            
            // If a state still sits at id 0 nothing is flushed, and the buffer may keep growing
            // past the limit.
            String unConverted =_readChars.substring(0, (int)charsToFlush);
            unConverted =postProcess(unConverted, IPostProcessor.UNMATCHED_CONTENT);
            write(unConverted);
            flushBuffer(charsToFlush);
        }
    }
    
    /**
     * Update the internal data structures to reflect the change in the reader buffer,
     * i.e. the offset at which the states start are reduced by the offset in the
     * reader buffer at which text was removed.
     * 
     * @param charsToFlush offset relative to 0 of where text is removed in the read buffer
     */
    private void flushBuffer(long charsToFlush) {
        // Remove the text segment from the read buffer
        _readChars.delete(0, (int)charsToFlush);
        
        // Update the offsets of the contained states. Since the buffer is shortened
        // the offset need to be shortened accordingly.
        for (int i =0; i < _activeStates.size(); i++) {
            State state =(State)_activeStates.get(i);
            // Ids are buffer offsets, so they must move left by the flushed count to keep pointing
            // at the same characters. For example, id 1900 becomes 0 after flushing 1900.
            state.setId(state.getId() -charsToFlush);
        }
        for (int i =0; i < _completedStates.size(); i++) {
            State state =(State)_completedStates.get(i);
            state.setId(state.getId() -charsToFlush);
        }
        // Update the offsets of all states that are no longer active
        for (int i =0; i < _nonActiveStates.size(); i++) {
            State state =(State)_nonActiveStates.get(i);

            // Only update the states that are no longer active or completed,
            // the others have already been updated above
            if (!_activeStates.contains(state) && !_completedStates.contains(state)) {
                // A state can be in two lists at once, as addCompletedState adds every state to
                // the non-active list. It must be shifted only once.
                state.setId(state.getId() -charsToFlush);
            }
        }
    }
    
    /**
     * Replaces the completed states in the input buffer with their respective replacement strings
     * and flushes out the processed data. 
     * 
     * @param completedStates List of completed states that can be replaced. The List will be cleared
     *                        at the end of the operation.
     */
    private void replaceCompletedStates(List completedStates) {
        if (completedStates.isEmpty()) {
            return;
        }
        
        // Create a sorted set of the completed states so that they are processed in
        // order of their occurrence
        SortedSet idSortedStates =new TreeSet(new Comparator() {
            public int compare(Object o1, Object o2) {
                State state0 =(State)o1;
                State state1 =(State)o2;
                // Equal ids compare as equal, so the TreeSet keeps only one state per start
                // offset. Overlapping states are removed earlier by addCompletedState.
                return (int)(state0.getId() -state1.getId());
            }
        });
        idSortedStates.addAll(completedStates);
        
        
        Iterator itStates =idSortedStates.iterator();
        
        int startIx=0;
        while (itStates.hasNext()) {
            State state =(State)itStates.next();
            
            // Emit unchanged data prior to the start of the state
            String unConverted =_readChars.substring(startIx, (int)state.getId());
            unConverted =postProcess(unConverted, IPostProcessor.UNMATCHED_CONTENT);
            write(unConverted);
            
            // Only complete states are here, and those always carry a non-null replace string.
            StringBuffer replacement =new StringBuffer(state.getNode().getReplaceString());
            
            /*
             * Process potential wildcard placeholders in the replacement string
             */
            int cntr =0;
            List ranges =state.getWildcards();
            for (int j =0; j < ranges.size(); j++) {
                Range wcRange =(Range)ranges.get(j);
                
                // Get the wildcard text
                String wc =_readChars.substring(
                        (int)(state.getId() +wcRange.getStart()),
                        (int)(state.getId() +wcRange.getOffset()));
                wc =postProcess(wc, IPostProcessor.WILDCARD_CONTENT);
                
                // Check to see if the wildcard placeholder is inside the replacement string
                String rep =new StringBuffer("{").append(cntr).append("}").toString();
                int repIdx =replacement.indexOf(rep); 
                if (repIdx != -1) {
                    replacement.replace(repIdx, repIdx +rep.length(), wc);
                }
                
                // Increase the wc placeholder counter
                cntr++;
            }
            
            // Output the replacement string for the current state
            write(postProcess(replacement.toString(), IPostProcessor.MATCHED_CONTENT));
            
            // Update the start of the next segment in the read buffer
            startIx =(int)(state.getId() +state.getLength());
        }
        
        // Prune all non-active states that are prior to the last segment that was replaced.
        // They do not contribute to the processing anymore
        for (int i =0; i < _nonActiveStates.size(); i++) {
            State state =(State)_nonActiveStates.get(i);
            if (state.getId() < startIx) {
                // The index is stepped back so the element shifted into this slot is not skipped.
                _nonActiveStates.remove(i--);
            }
        }
        
        completedStates.clear();
        // Everything up to the end of the last match has been written. It is cut from the buffer,
        // and the remaining state ids are rebased.
        flushBuffer(startIx);
    }
    
    /**
     * Determines if two states are overlapping within the read buffer.
     * 
     * @param state0 - 1st state
     * @param state1 - 2nd state
     * @return true if overlapping; false otherwise
     */
    private boolean areOverlapping(State state0, State state1) {
        // Ranges are half open [id, id+length), so states that only touch do not overlap.
        long start0 =state0.getId();
        long end0 =state0.getId() +state0.getLength();
        
        long start1 =state1.getId();
        long end1 =state1.getId() +state1.getLength();
        
        if ((start0 >=start1) && (start0 < end1)) {
            return true;
        }
        else if ((end0 > start1) && (end0 <=end1)) {
            return true;
        }
        
        if ((start1 >=start0) && (start1 < end0)) {
            return true;
        }
        else if ((end1 > start0) && (end1 <=end0)) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Writes out the provided string using the engine's current writer
     * 
     * @param string the text to write
     */
    private void write(String string) {
        if (_writer != null) {
            try {
                _writer.write(string);
                if (_listener != null) {
                    _listener.workDone(string.length());
                }
            }
            catch (IOException oiEx) {
                // Write errors are only printed; processing continues and no progress is reported
                // for that text.
                oiEx.printStackTrace();
            }
        }
        // If no writer is set the output is sent to the standard output stream
        else {
            System.out.print(string);
        }
    }
    
    /**
     * Post process the internal string using the configured post processor (if any)
     * 
     * @param string the text to process
     * @param type the content type, one of the {@link IPostProcessor} constants
     * @return the processed text, or the given text if no post processor is set
     */
    private String postProcess(String string, int type) {
        if (_processor != null) {
            return _processor.process(string, type);
        }
        else {
            return string;
        }
    }
    
    /**
     * Adds the specified state to a list of completed states. 
     * <p>
     * A domination principle applies, i.e. existing states that overlap with the new incoming one
     * are replaced if they are shorter, or of the same size and do not start earlier. In case
     * of the same size and same start, the last one to be added is the one that is kept.
     * <p>
     * Whenever a state is deemed unusable it will be added to the list of non-active states. 
     * It is needed until it can be proven that no newly emerged conflicting state may reference it. 
     * 
     * @param state New state that must be added to the list of completed states
     */
    private void addCompletedState(State state) {
        boolean shouldAddToList =true;
        // First check whether any overlapping complete state is a better match than the new one;
        // such a state blocks the new one, and then no existing state is removed.
        for (int i =0; shouldAddToList && i < _completedStates.size(); i++) {
            State currentState =(State)_completedStates.get(i);
            shouldAddToList =!areOverlapping(state, currentState) || isBetterMatch(state, currentState);
        }
        if (shouldAddToList) {
            // Every complete state that overlaps with the state being added is replaced by it.
            for (int i =0; i < _completedStates.size(); i++) {
                State currentState =(State)_completedStates.get(i);
                if (areOverlapping(state, currentState)) {
                    // Remove the already existing one and add the new one
                    _completedStates.remove(i--);
                    
                    // Make sure the removed element is added to the list of searchable elements
                    _nonActiveStates.add(currentState);
                }
            }
            _completedStates.add(state);
        }
        
        // Keep the state in the list of non active ones, since it might have conflicts with
        // some other active states
        _nonActiveStates.add(state);
    }

    /**
     * Checks to see if the new state is a "better match" than an existing one, i.e. it is
     * larger, or of the same size and does not start later than the existing one. Longer wins;
     * with equal length, the earlier or equal start wins. Ties on both keep the newest state.
     */
    private static boolean isBetterMatch(State state, State currentState) {
        long size =state.getLength() -currentState.getLength();
        return (size > 0) || ((size == 0) && (state.getId() <= currentState.getId()));
    }
    
    /**
     * Iterates through the list of completed states and finds all ones that are not
     * in the middle of an active state, i.e. do not overlap with an active state. 
     * Any such state can be emitted and is thus a candidate
     * @return the candidate states, which are removed from the completed states
     */
    private List getCandidateStates() {
        List candidateStates =new ArrayList();
        for (int i =0; i < _completedStates.size(); i++) {
            State potentialCandidate =(State)_completedStates.get(i);
            boolean isCandidate =true;
            for (int j =0; j < _activeStates.size(); j++) {
                State acState =(State)_activeStates.get(j);
                
                if (areOverlapping(potentialCandidate, acState)) {
                    // If the active state is a wildcard state but its timeout has been reached
                    // it is safe to ignore it and continue with processing
                    if (acState.isWildCardState() && checkTimeout(acState)) {
                        // A wildcard run past the timeout is dropped for good from the active set,
                        // not only ignored for this candidate.
                        _activeStates.remove(j--);
                    }
                    else {
                        isCandidate =false;
                        break;
                    }
                }
            }
            if (isCandidate) {
                candidateStates.add(potentialCandidate);
                // Moved out of the completed list, since the caller replaces it and clears the
                // returned list.
                _completedStates.remove(i--);
            }
        }
        
        return candidateStates;
    }
    
    /**
     * Checks if a wildcard state has timed out. This happens if after the declared number of characters 
     * in a candidate wildcard state, a character cannot be found that would navigate the node path
     * further.
     * 
     * @param state - the currently active wildcard state
     * @return true if the wildcard run has reached the timeout
     */
    private boolean checkTimeout(State state) {
        // The wildcard run spans from the start position to the current length of the state
        if ((state.getLength() -state.getStartPos()) >= _wildcardTimeout) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Iterates through all active states, processing the next incoming character
     * 
     * @param nextChar int value of the next incoming character
     */
    private void procesActiveStates(int nextChar) {
        List addedStates =new ArrayList();
        // Let all of the current active states process the new character
        for (int i =0 ; i < _activeStates.size(); i++) {
            State currState =(State)_activeStates.get(i);
            addedStates.addAll(processState(currState, nextChar));
        }
        // The list is rebuilt instead of edited in place. States without a matching child are
        // dropped, and wildcard states carry themselves forward.
        _activeStates.clear();
        _activeStates.addAll(addedStates);
    }
    
    /**
     * Removes active wildcard states that are referenced by the wildcard ranges of non-active states,
     * unless they are still referenced by the wildcard ranges of an active non-wildcard state.
     */
    private void pruneActiveStates() {
        // Only needed if there are non-active states
        if (_nonActiveStates.size() > 0) {
            List wildcards =new ArrayList();
            
            // Gather all the linking states amongs the active ones, i.e. states 
            // that correspond to wildcard state based routes
            for (int i =0; i < _activeStates.size(); i++) {
                State currState =(State)_activeStates.get(i);
                
                // Active wildcard states should not be considered. They can only be pruned
                // when they are removed/completed
                if (currState.isWildCardState()) {
                    // In-flight wildcard states have no final ranges yet; only the completed paths
                    // through them matter.
                    continue;
                }
                
                List ranges =currState.getWildcards();
                for (int j =0; j < ranges.size(); j++) {
                    Range range =(Range)ranges.get(j);
                    
                    // Remember the wildcard states that are still referenced by an active state
                    if (!wildcards.contains(range.getState())) {
                        wildcards.add(range.getState());
                    }
                }
            }
            
            for (int i =0; i < _nonActiveStates.size(); i++) {
                State potentialCandidate =(State)_nonActiveStates.get(i);
                
                List ranges =potentialCandidate.getWildcards();
                for (int j =0; j < ranges.size(); j++) {
                    Range range =(Range)ranges.get(j);
                    State wcState =range.getState();
                    if (!wildcards.contains(wcState)) {
                        // The loop repeats because the same wildcard state can be present more
                        // than once. For example, two children returned by processState can both
                        // re-add it.
                        while (_activeStates.contains(wcState)) {
                            _activeStates.remove(wcState);
                        }
                    }
                }
            }               
        }
    }
    
    /**
     * Processes the next incoming character for the engine on the currently active state
     * 
     * @param currState current state
     * @param nextChar int value of the next incoming character
     * @return the states that remain active after processing the character
     */
    private List processState(State currState, int nextChar) {
        List addedStates =new ArrayList();
        Node currNode =currState.getNode();
        Node[] nextNodes =currNode.getChildren(nextChar);
        
        int noOfNodes =nextNodes.length;
        for (int nodeCntr =0; nodeCntr < noOfNodes; nodeCntr++) {
            // Create a new active state for the child. This state
            // corresponds to a new "run"
            State newState =new State(nextNodes[nodeCntr], currState.getId());
            newState.setLength(currState.getLength() +1);
            // The parent's length becomes the child's startPos: where this node's segment begins
            // relative to the id.
            newState.setStartPos(currState.getLength());
            newState.addAllWildcards(currState.getWildcards());
            
            // If the current state is a wild card node add it to the
            // wild card ranges, which helps during the replacement processing
            if (currState.isWildCardState()) {
                // The wildcard text runs from the wildcard's startPos up to the length before this
                // character. The current char belongs to the next node, not the wildcard.
                newState.addWildcards(new Range(currState.getStartPos(), currState.getLength(), currState));
            }

            // Check if teh new state is complete. A complete state is
            // one that can be "replaced"
            if (newState.isComplete()) {
                addCompletedState(newState);
                
                // If the complete state has a successor to traverse then a
                // a new active state is created.
                if (newState.hasSuccessor()) {
                    // A copy is used so the completed state's length is not changed if the
                    // continuing run is a wildcard that keeps growing.
                    State continuingState =new State(newState.getNode(), newState.getId());
                    continuingState.setLength(newState.getLength());
                    continuingState.setStartPos(newState.getStartPos());
                    continuingState.addAllWildcards(newState.getWildcards());
                    addedStates.add(continuingState);
                }
            }
            else if (newState.hasSuccessor()) {
                addedStates.add(newState);
            }
        }
        
        // Update the states so that the length of the run is increased
        if (currState.isWildCardState()) {
            // A wildcard state swallows this character too, and stays active alongside any
            // children it spawned.
            currState.setLength(currState.getLength() +1);
            addedStates.add(currState);
        }
        
        return addedStates;
    }
    
    /**
     * Returns the next character that has to be processed by the engine
     * 
     * @return the next character, or -1 if none can be read
     */
    private int getNextChar() {
        try {
            // Requires setReader before process. A null reader throws here, which is read as end
            // of input.
            return _reader.read();
        }
        catch (Exception e) {
            // Any read error ends processing as if the stream were exhausted.
            return -1;
        }
    }
    
    /**
     * Sets the Reader for the Engine
     * 
     * @param reader the source of the characters to process
     */
    public void setReader(Reader reader) {
        _reader = reader;
    }
    
    /**
     * Sets the writer for the Engine
     * @param writer the destination of the processed characters
     */
    public void setWriter(Writer writer) {
        _writer = writer;
    }
    
    //
    // Configuration setters
    //
    
    /**
     * Sets the maximum size of the character buffer
     * 
     * @param bufferSize the maximum buffer size
     */
    public void setMaxBufferSize(int bufferSize) {
        _maxBufferSize =bufferSize;
    }
    
    /**
     * Sets the maximum number of characters after which a wildcard path without termination is considered
     * to have no possibility of having a successful resolution.
     * 
     * @param timeout the maximum wildcard length
     */
    public void setWildcardTimeout(int timeout) {
        _wildcardTimeout =timeout;
    }
    
    /**
     * Sets the progress listener to use for reporting back work progress
     * 
     * @param listener the progress listener
     */
    public void setListener(IProgressListener listener) {
        _listener =listener;
    }
    
    /**
     * Sets the post processor to be used for templatized and exact matches
     * 
     * @param processor the post processor
     */
    public void setPostProcessor(IPostProcessor processor) {
        _processor =processor;
    }
}
