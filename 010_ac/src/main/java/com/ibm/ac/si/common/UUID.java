/*
 * Builds 16-byte identifiers, parses and prints them in the 8-4-4-4-12 hex form, and compares and
 * hashes them by their bytes. generate fills a fresh array in three steps: a process-wide random
 * address in bytes 10-15, a timestamp in 100-nanosecond units in bytes 0-7, and a two-byte clock
 * sequence in bytes 8-9. The timestamp helpers share static clock state (last millisecond,
 * counter, sequence), and generate's class-level lock guards it. Instances never change their
 * bytes, and they cache their string and hash lazily.
 */
package com.ibm.ac.si.common;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class UUID implements Serializable
{
  /*====================================================
  | SCCS ID
  =====================================================*/
  static private final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
  static private final String sccsId = "%R% %L% %I% %W% %G% %U%";
  
  /*====================================================
  | Constants
  =====================================================*/
  static private final int UUID_SIZE = 16;
  /**
   * Byte offsets of the fields inside the 16-byte array; toString puts a dash before offsets 4, 6,
   * 8 and 10, which gives the 8-4-4-4-12 layout.
   */
  static private final int ADDRESS_OFFSET = 10;
  static private final int CLOCK_SEQUENCE_OFFSET = 8;
  static private final int CLOCK_HI_OFFSET = 6;
  static private final int CLOCK_MID_OFFSET = 4;
  static private final int CLOCK_LO_OFFSET = 0;
  
  /**
   * toString indexes only the first sixteen characters, so printed IDs are lowercase hex.
   */
  static private final String hexCharacters = "0123456789abcdefABCDEF";
  /**
   * Reference value for isNull; the no-argument constructor leaves all sixteen bytes at Java's
   * default of zero.
   */
  static private final UUID nullUUID = new UUID();

  /*====================================================
  | Static fields
  =====================================================*/
  static private SecureRandom randomNumberGenerator = new SecureRandom();
  /**
   * One millisecond is 10,000 units of 100 ns; the same value caps the per-millisecond counter in
   * getNextClockCounter.
   */
  static private final long hundredNanoSecondMultiplier = 10000L;
  static private final long offsetFromGregorian = 122192928000000000L;
  /**
   * Millisecond of the previous timestamp, starting at 0, so the first call takes the
   * clock-advanced branch.
   */
  static private long lastTimeStamp;
  /**
   * Extra 100-ns ticks handed out within the current millisecond; reset whenever the millisecond
   * changes.
   */
  static private long clockCounter;
  static private byte [] clockSequence;
  static 
  {
    // Random at class load, and randomized again whenever the clock is seen to move backwards.
    clockSequence = new byte[2];
    randomNumberGenerator.nextBytes(clockSequence);
    lastTimeStamp = 0L;
    clockCounter = 0L;
  }
  
  /**
   * A separate lock, so the address can be built without the class lock; generate holds both when
   * it reaches getDummyAddress.
   */
  static private final Object dummyAddressLock = new Object();
  /**
   * Six random bytes built on first use and shared by every UUID this class generates.
   */
  static private byte [] dummyAddress;
  
  /*====================================================
  | Class data
  =====================================================*/
  private final byte [] uuidBytes;
  /**
   * Caches are transient, so they are not serialized; after deserialization they come back as null
   * and 0, the not-yet-computed markers, and are rebuilt on demand.
   */
  private transient String uuidString;
  private transient int uuidHash;
  
  /**********************************************************************
  * Generates a new UUID
  ***********************************************************************/
  public static synchronized UUID generate()
  {
    byte [] uuid = new byte[UUID_SIZE];
    
    // Put address in
    addNetworkAddress(uuid);
    
    // Stamp the time in
    addTimeStamp(uuid);
    
    // Add the clock's sequence number
    addClockSequence(uuid);
    
    // The byte constructor copies the array, so this local buffer is not shared with the result.
    return new UUID(uuid);
  }

  /**********************************************************************
  * Constructor
  ***********************************************************************/
  public UUID()
  {
    uuidBytes = new byte[UUID_SIZE];
    uuidString = null;
    uuidHash = 0;
  }

  /**********************************************************************
  * Constructor
  ***********************************************************************/
  public UUID(String uuidStr) throws NumberFormatException
  {
    uuidBytes = new byte[UUID_SIZE];
    // The caller's string is kept as the cached text, so toString returns it with its original
    // letter case rather than in lowercase.
    uuidString = uuidStr;
    uuidHash = 0;
    
    if(uuidStr == null)
      throw new NullPointerException();
    
    if(uuidStr.length() != 36)
      throw new NumberFormatException("UUID has to be represented by the standard 36-char representation");
    
    // i counts bytes and j counts characters; each pass skips a dash when j is 8, 13, 18 or 23,
    // then reads two hex digits, high nibble first. For "0A" at j=0, byte 0 becomes 0x00 | 0x0A =
    // 0x0A. After 16 passes j reaches 36.
    for(int i = 0, j = 0; j < 36; i++)
    {
      switch(j)
      {
        case 8:
        case 13:
        case 18:
        case 23:
          if(uuidStr.charAt(j) != '-')
            throw new NumberFormatException("UUID has to be represented by the standard 36-char representation");
          j++;
          break;
      }
      
      char c;
      c = uuidStr.charAt(j);
      
      if( (c >= '0') && (c <= '9') )
        uuidBytes[i] = (byte)((c - '0') << 4);        
      else if ( (c >= 'a') && (c <= 'f') )
        uuidBytes[i] = (byte) ((c - 'a' + 10) << 4);
      else if ( (c >= 'A') && (c <= 'F') )
        uuidBytes[i] = (byte) ((c - 'A' + 10) << 4);
      else
        throw new NumberFormatException("Non-hex character '" + c + "'");
      
      // The pre-increment moves j to the low-nibble digit; the j++ at the end of the loop then
      // moves past it.
      c = uuidStr.charAt(++j);
      if ( (c >= '0') && (c <= '9') )
        uuidBytes[i] |= (byte) (c - '0');
      else if ( (c >= 'a') && (c <= 'f') )
        uuidBytes[i] |= (byte) ( (c - 'a') + 10 );
      else if ( (c >= 'A') && (c <= 'F') )
        uuidBytes[i] |= (byte) ( (c - 'A') + 10 );
      else 
        throw new NumberFormatException("Non-hex character '" + c + "'");
      
      j++;
    }
  }

  /**********************************************************************
  * Constructor
  ***********************************************************************/
  public UUID(byte [] id)
  {
    uuidBytes = new byte[UUID_SIZE];
    // Copies exactly sixteen bytes: a longer array's tail is ignored and a shorter one throws
    // ArrayIndexOutOfBoundsException; copying keeps later changes to the caller's array out of
    // this ID.
    for(int i = 0; i < UUID_SIZE; i++)
      uuidBytes[i] = id[i];
    uuidString = null;
    uuidHash = 0;
  }
    
  /**********************************************************************
  * Standard toString()
  *
  * Representation of a UUID is the standard 36-char representation, i.e.
  * 8-4-4-4-12 hexadecimal digits, using '-'s to separate the groups.  
  ***********************************************************************/
  public String toString()
  {
    // Built once and then reused; the bytes never change, so the cached text stays valid.
    if(uuidString == null)
    {
      StringBuffer uuidSB = new StringBuffer(36);
      for(int i = 0; i < UUID_SIZE; i++)
      {
        switch(i)
        {
          case CLOCK_MID_OFFSET:
          case CLOCK_HI_OFFSET:
          case CLOCK_SEQUENCE_OFFSET:
          case ADDRESS_OFFSET:
            uuidSB.append('-');
            break;
        }
        
        // Masking undoes sign extension, so byte -1 becomes 0xFF and indexes 15 twice, printing
        // "ff".
        int hexVal = uuidBytes[i] & 0xFF;
        uuidSB.append(hexCharacters.charAt(hexVal >> 4));
        uuidSB.append(hexCharacters.charAt(hexVal & 0xF));
      }
      uuidString = uuidSB.toString();
    }
    
    return uuidString;
  }

  /**********************************************************************
  * Standard equals()
  ***********************************************************************/
  public boolean equals( Object obj )
  {
    return (obj instanceof UUID) && equals( (UUID)obj );
  }

  /**********************************************************************
  * Equality test of one UUID to another
  ***********************************************************************/
  public boolean equals( UUID compareToID )
  {
    if ( compareToID == null )
    {
      return false;
    }

    // Both arrays are always sixteen bytes long, so every byte is compared.
    for ( int i = 0 ; (i < uuidBytes.length) && (i < compareToID.uuidBytes.length) ; i++ )
    {
      if ( uuidBytes[i] != compareToID.uuidBytes[i] )
      {
        return false;
      }
    }
    return true;
  }

  /**********************************************************************
  * Standard hashCode()
  *
  * Uses the first 4 bytes of the MD5 digest of the ID bytes to form the
  * hashcode.
  ***********************************************************************/
  public int hashCode()
  {
    // 0 means "not computed"; a digest whose combined value is 0 is recomputed on each call and
    // gives the same result.
    if(uuidHash == 0)
    {
      try
      {
        MessageDigest sha1MsgDigest = MessageDigest.getInstance("MD5");
        
        byte [] resultBytes = sha1MsgDigest.digest(uuidBytes);
        // Digest bytes 3 down to 0 form the int, with byte 3 highest; each byte is sign-extended
        // before it is shifted and added, so a negative byte lowers the higher bits instead of
        // being OR-ed in.
        uuidHash = resultBytes[3] << 24;
        uuidHash += resultBytes[2] << 16;
        uuidHash += resultBytes[1] << 8;
        uuidHash += resultBytes[0];
      }
      catch(NoSuchAlgorithmException NSAExc) { /* This can't ever happen */ }
    }
    
    return uuidHash;
  }
  
  /**********************************************************************
  * Returns true if the UUID is actually a null UUID
  ***********************************************************************/
  public boolean isNull()
  {
    return this.equals(nullUUID);
  }
  
  /**********************************************************************
  * Static private functions
  ***********************************************************************/
  private static void addNetworkAddress(byte [] uuid)
  {
    // Copies the six address bytes into offsets 10 to 15.
    byte [] address = getDummyAddress();
    for(int i = 0; i < address.length; i++)
      uuid[ADDRESS_OFFSET + i] = address[i];
  }
  
  private static void addTimeStamp(byte [] uuid)
  {
    long timeStamp = getTimeStamp();
    // Bytes 0-3 take the low 32 bits big-endian; from the high word, the top 16 bits go to bytes
    // 6-7 and the lower 16 to bytes 4-5. For hi = 0x01DA2B3C: byte 6 = 0x01, 7 = 0xDA, 4 = 0x2B, 5
    // = 0x3C.
    int hi = (int)(timeStamp >>> 32);
    int lo = (int) (timeStamp);
    
    uuid[CLOCK_HI_OFFSET]      = (byte) (hi >>> 24);
    uuid[CLOCK_HI_OFFSET + 1]  = (byte) (hi >>> 16);
    uuid[CLOCK_HI_OFFSET - 2]  = (byte) (hi >>> 8);
    uuid[CLOCK_HI_OFFSET - 1]  = (byte) (hi);
    uuid[CLOCK_LO_OFFSET]     = (byte) (lo >>> 24);
    uuid[CLOCK_LO_OFFSET + 1] = (byte) (lo >>> 16);
    uuid[CLOCK_LO_OFFSET + 2] = (byte) (lo >>> 8);
    uuid[CLOCK_LO_OFFSET + 3] = (byte) (lo);
  }
  
  private static void addClockSequence(byte [] uuid)
  {
    uuid[CLOCK_SEQUENCE_OFFSET]     = clockSequence[0];
    uuid[CLOCK_SEQUENCE_OFFSET + 1] = clockSequence[1];
  }

  /*
   * Get a timestamp in 100-nanosecond units counted from the
   * Gregorian offset, plus the clock counter
   */
  private static long getTimeStamp()
  {
    long timeStamp, now, clockCounterIncrement;
    clockCounterIncrement = 0;

    // There are three cases against the previous millisecond. If the clock is earlier, the
    // sequence is randomized again so repeated times get a different sequence. If it is the same
    // millisecond, the next counter tick is added. If it is later, the counter restarts at zero.
    now = System.currentTimeMillis();
    if ( now < lastTimeStamp )
    {
      randomizeClockSequence();
      resetClockCounter();
    }
    else if ( now == lastTimeStamp )
    {
      clockCounterIncrement = getNextClockCounter();
      // 0 means the counter hit 10,000 and getNextClockCounter waited for the next millisecond, so
      // the clock is read again; if that reading is earlier, the sequence is randomized again.
      if ( clockCounterIncrement == 0 )
      {
        now = System.currentTimeMillis();
        if ( now < lastTimeStamp )
          randomizeClockSequence();
      }
    }
    else
    {
      resetClockCounter();
    }
    lastTimeStamp = now;
    // Example: the third call within now = 1,000 ms gives 1,000 × 10,000 + offsetFromGregorian +
    // 2, because the first call reset the counter and the next two raised it to 1 and then 2.
    timeStamp = ((now * hundredNanoSecondMultiplier) + offsetFromGregorian) + clockCounterIncrement;

    return timeStamp;
  }

  private static long getNextClockCounter()
  {
    clockCounter++;
    // At 10000 the counter would reach the next millisecond's timestamp, so it resets, and the
    // sleep runs while generate's class lock is held, stalling other callers.
    if ( clockCounter >= hundredNanoSecondMultiplier )
    {
      resetClockCounter();
      while ( System.currentTimeMillis() == lastTimeStamp )
        try { Thread.sleep(1); } catch(InterruptedException iExc) {}
    }
    return clockCounter;
  }

  private static void resetClockCounter()
  {
    clockCounter = 0;
  }

  private static void randomizeClockSequence()
  {
    // Fills the existing two-byte array in place, so addClockSequence sees the new values.
    randomNumberGenerator.nextBytes( clockSequence );
  }

  private static byte [] getDummyAddress()
  {
    synchronized(dummyAddressLock)
    {
      // Built on first use under dummyAddressLock, so concurrent first callers all receive the
      // same array.
      if(dummyAddress == null)
      {
        dummyAddress = new byte[UUID_SIZE - ADDRESS_OFFSET];
        randomNumberGenerator.nextBytes(dummyAddress);
        dummyAddress[0] |= (byte) 0x80; // Set the high bit of the first address byte
      }
		}
    return dummyAddress;
  }
  
}
