package com.ibm.ac.si.ap.action;

/**
 * Request identifiers as found in <code>Action</code>-impacting operations.
 */
public class RequestID {
	
	final static String COPYRIGHT_NOTICE = "(C)Copyright Acme Holdings 2003, 2005";

    /** Constructor used to specify just a transaction ID 
     *  @param txid the unique identifier for this transaction
     */
    public RequestID(String txid) {
        this(txid, null);
    }

    /** Constructor used to specify a unique operation ID within a transaction 
     *  @param txid the unique identifier for this transaction
     *  @param opid the unique identifier for the operation within the transaction
     */
    public RequestID(String txid, String opid) {
        this.txid = txid;
        this.opid = opid;
    }
    
    /**
     *  Returns a string with the transaction ID and the operation ID, each
     *  labelled and separated by a colon. A null ID is shown as empty.
     *  This format defines hashCode and equals.
     */
    public String toString() {
        return "transaction id=" + (txid == null ? "" : txid) + 
               ":operation id=" + (opid == null ? "" : opid);
    }
    
    /** Compares the string representation of this instance with that of 
     *  the passed-in object.
     */
    public boolean equals(Object other) {
        // A subclass instance can equal a plain RequestID when their strings match.
        if (other == null || !(other instanceof RequestID)) {
            return false;
        }
        // IDs that contain the separator can collide, e.g. txid "a:operation id=b" with null opid
        // matches txid "a:operation id=" with opid "b"... both yield the same string only when the
        // text lines up exactly.
        return other.toString().equals(toString());
    }
    
    /** Returns the hashCode of the string representation of this instance.
     */
    public int hashCode() {
        return toString().hashCode();
    }
    
    /** Returns the unique identifier of the Transaction container for this request. */
    public String getTransactionID() {
        return txid;
    }
    
    /** Returns the unique identifier for the operation, or null. */
    public String getOperationRequestID() {
        return opid;
    }
   
    private String opid;
    private String txid;
}
