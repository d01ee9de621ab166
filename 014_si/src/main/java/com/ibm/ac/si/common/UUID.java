/*
 * Builds and represents 16-byte identifiers, either generated or parsed from the 36-character
 * hyphenated hex form. A generated value is made from the clock, a random two-byte clock sequence
 * and six random node bytes that are created once and reused. generate fills the byte layout
 * through helpers that share static state (last timestamp, counter, clock sequence), and
 * generate's class-level synchronization serializes those helpers. Instances compare byte by byte,
 * and their text form and hash are computed lazily and cached in transient fields.
 */
package com.ibm.ac.si.common;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class UUID implements Serializable {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    private static final int UUID_SIZE = 16;
    
    /**
     * Byte layout of a generated value: low time bits at 0-3, middle at 4-5, high at 6-7, clock
     * sequence at 8-9 and node bytes at 10-15.
     */
    private static final int ADDRESS_OFFSET = 10;
    private static final int CLOCK_SEQUENCE_OFFSET = 8;
    private static final int CLOCK_HI_OFFSET = 6;
    private static final int CLOCK_MID_OFFSET = 4;
    private static final int CLOCK_LO_OFFSET = 0;
    /**
     * toString indexes only positions 0-15, so the text it builds is lower-case.
     */
    private static final String hexCharacters = "0123456789abcdefABCDEF";
    
    /**
     * Synchronized on the class because the timestamp helpers read and update lastTimeStamp,
     * clockCounter and clockSequence with no lock of their own.
     */
    public synchronized static UUID generate() {
        byte[] uuidData = new byte[UUID_SIZE];

        addNetworkAddress(uuidData);
        addTimeStamp(uuidData);
        addClockSequence(uuidData);

        return new UUID(uuidData);
    }

    /**
     * An all-zero value, compared against by isNull.
     */
    private static final UUID nullUUID = new UUID();
    private static SecureRandom randomNumberGenerator = new SecureRandom();
    /**
     * One millisecond holds 10000 ticks of 100 ns, so this value converts milliseconds to ticks
     * and also caps the counter within one millisecond.
     */
    private final static long hundredNanoSecondMultiplier = 10000;
    // number of 100 nanosecond increments since 15 Oct 1582
    private final static long offsetFromGregorian = 122192928000000000L;
    private static long lastTimeStamp = 0;
    private static long clockCounter = 0;
    /**
     * Two random bytes chosen once at class load, and chosen again only when the clock is seen
     * moving backwards.
     */
    private static byte[] clockSequence = new byte[2];

    static {
        randomNumberGenerator.nextBytes(clockSequence);
    }

    private static final Object dummyAddressLock = new Object();
    private static byte[] dummyAddress = null;
    
    /**
     * Leaves all 16 bytes zero, which equals nullUUID.
     */
    public UUID() {
    }
    
    /**
     * Keeps the given text as the cached string form, so toString returns it unchanged, including
     * any upper-case digits.
     */
    public UUID(String uuidString) throws NumberFormatException {
        /*
            Conform to the standard representation:
                00112233-4455-6677-8899-aabbccddeeff

            Each pair of hex digits represents a byte. The only separators are
            the hyphen characters, which must be located between bytes 4 and 5,
            bytes 6 and 7, bytes 8 and 9, and bytes 10 and 11.
        */
        this.uuidString = uuidString;
        
        if( uuidString == null ) throw new NullPointerException();
        if( uuidString.length() != (2 * UUID_SIZE) + 4 )
            throw new NumberFormatException( "UUID has to be represented by the standard 36-char representation" );
        
        // i walks characters and j walks bytes, and each pass reads two hex digits; at positions
        // 8, 13, 18 and 23 a required hyphen is skipped first, so byte 4 is read from characters 9
        // and 10.
        for( int i = 0, j = 0; i < 2 * UUID_SIZE + 4; ++i, ++j ) {
            switch( i ) {
                case 8:
                case 13:
                case 18:
                case 23:						
                    if( uuidString.charAt(i) != '-' )
                        throw new NumberFormatException( "UUID has to be represented by the standard 36-char representation" );
                    ++i;
            }

            char c = uuidString.charAt(i);
		    
            if( c >= '0' && c <= '9' ) {
                // The first digit fills the high nibble ('a' gives 10 << 4 = 0xa0), and the second
                // digit is then ORed into the low nibble.
                uuidBytes[j] = (byte)( ( c - '0' ) << 4 );
            } else if( c >= 'a' && c <= 'f' ) {
                uuidBytes[j] = (byte)(( ( c - 'a' ) + 10 ) << 4);
            } else if( c >= 'A' && c <= 'F' ) {
                uuidBytes[j] = (byte)(( ( c - 'A' ) + 10 ) << 4);	
            } else throw new NumberFormatException( "Non-hex character '" + c + "'" );

            c = uuidString.charAt(++i);

            if( c >= '0' && c <= '9' ) {
                uuidBytes[j] |= (byte)( c - '0' );
            } else if( c >= 'a' && c <= 'f' ) {
                uuidBytes[j] |= (byte)( ( c - 'a' ) + 10 );
            } else if( c >= 'A' && c <= 'F' ) {
                uuidBytes[j] |= (byte)( ( c - 'A' ) + 10 );
            } else throw new NumberFormatException( "Non-hex character '" + c + "'" );
        }
    }
    
    /**
     * Copies exactly the first 16 bytes: a shorter array throws ArrayIndexOutOfBoundsException,
     * and extra bytes are ignored.
     */
    public UUID(byte[] data) {
        for (int i=0; i < UUID_SIZE; i++) {
            uuidBytes[i] = data[i];
        }
    }
   
    public String toString() {
        if (uuidString == null) {
            // Hyphens go before bytes 4, 6, 8 and 10, which gives the 8-4-4-4-12 digit groups.
            StringBuffer uuidStringBuffer = new StringBuffer(UUID_SIZE * 2 + 4);
    
            for (int i = 0; i < UUID_SIZE; i++) {
                switch (i) {
                    case 4:
                    case 6:
                    case 8:
                    case 10:
                        uuidStringBuffer.append('-');
                        break;
                }
                
                // Masked to undo sign extension, so byte -1 becomes 255 and prints as "ff".
                int hex = uuidBytes[i] & 0xff;
                
                uuidStringBuffer.append(hexCharacters.charAt(hex >> 4));
                uuidStringBuffer.append(hexCharacters.charAt(hex & 0x0f));
            }
            
            uuidString = uuidStringBuffer.toString();
        }

        return uuidString;
    }
    
    public boolean equals(Object uuid) {
        return (uuid instanceof UUID) && equals((UUID)uuid);
    }
    
    /**
     * Compares byte by byte; each instance's array is created with 16 bytes, so the length bounds
     * never cut the comparison short.
     */
    public boolean equals(UUID uuid) {
        if (uuid == null)
            return false;

        for (int i = 0; i < uuidBytes.length && i < uuid.uuidBytes.length; i++) {
            if (uuidBytes[i] != uuid.uuidBytes[i])
                return false;
        }
        
        return true;
    }
    
    public int hashCode() {
        // Zero marks the hash as not yet computed. The first call takes the MD5 digest of the 16
        // bytes and combines the first four digest bytes. A result that happens to be zero is
        // recomputed on every call.
        if (uuidHash == 0 ) {
            try {
                MessageDigest hasher = MessageDigest.getInstance("MD5");
                
                byte[] hashBytes = hasher.digest(uuidBytes);
                
                uuidHash =  hashBytes[3] << 24;
                uuidHash += hashBytes[2] << 16;
                uuidHash += hashBytes[1] << 8;
                uuidHash += hashBytes[0];
            }
            catch (NoSuchAlgorithmException ex) {
                // not reachable
            }
        }

        return uuidHash;
    }
    
    public boolean isNull() {
        return equals(nullUUID);
    }
    
    /**
     * Copies the six node bytes into offsets 10-15.
     */
    private static void addNetworkAddress(byte[] uuidData) {
        byte dummyAddress[] = getDummyAddress();

        for (int i = 0; i < dummyAddress.length; i++) {
            uuidData[ADDRESS_OFFSET + i] = dummyAddress[i];
        }
    }

    private static void addTimeStamp(byte[] uuidData) {
        long timeStamp = getTimeStamp();

        // The high 32 bits go to bytes 4-7, with their upper half in 6-7, and the low 32 bits go
        // to bytes 0-3, each most significant byte first.
        int highOrderBits = (int) (timeStamp >>> 32);
        int lowOrderBits = (int) timeStamp;

        uuidData[CLOCK_HI_OFFSET] = (byte) (highOrderBits >>> 24);
        uuidData[CLOCK_HI_OFFSET + 1] = (byte) (highOrderBits >>> 16);
        uuidData[CLOCK_MID_OFFSET] = (byte) (highOrderBits >>> 8);
        uuidData[CLOCK_MID_OFFSET + 1] = (byte) (highOrderBits);

        uuidData[CLOCK_LO_OFFSET] = (byte) (lowOrderBits >>> 24);
        uuidData[CLOCK_LO_OFFSET + 1] = (byte) (lowOrderBits >>> 16);
        uuidData[CLOCK_LO_OFFSET + 2] = (byte) (lowOrderBits >>> 8);
        uuidData[CLOCK_LO_OFFSET + 3] = (byte) (lowOrderBits);
    }

    private static void addClockSequence(byte[] uuidData) {
        uuidData[CLOCK_SEQUENCE_OFFSET] = clockSequence[0];
        uuidData[CLOCK_SEQUENCE_OFFSET + 1] = clockSequence[1];
    }
    
    /**
     * Returns the time as 100 ns ticks from the offset start, plus a counter that separates calls
     * landing in the same millisecond; the second call in millisecond t gives t*10000 + offset +
     * 1.
     */
    private static long getTimeStamp() {
        long timeStamp = System.currentTimeMillis();

        // This local stays 0 unless the millisecond repeats; it shadows the static counter, which
        // only getNextClockCounter and resetClockCounter change.
        long clockCounter = 0;

        if (timeStamp < lastTimeStamp) {
            // the clock has moved backwards. Randomly change the
            // clock sequence to limit collisions.
            randomizeClockSequence();
            resetClockCounter();
        } else if (timeStamp == lastTimeStamp) {
            // no movement forward. Do we need to increment the clock counter?
            clockCounter = getNextClockCounter();
            if (clockCounter == 0) {
                // the counter ran out and the next millisecond has begun
                timeStamp = System.currentTimeMillis();
                // If the fresh reading is earlier than the last one, the sequence is redrawn as it
                // is when the clock moves backwards.
                if (timeStamp < lastTimeStamp)
                    randomizeClockSequence();
            }
        } else {
            // nothing unusual. start fresh.
            resetClockCounter();
        }

        // Stored before scaling, so the comparisons above work in milliseconds.
        lastTimeStamp = timeStamp;

        timeStamp *= hundredNanoSecondMultiplier;
        timeStamp += offsetFromGregorian;
        timeStamp += clockCounter;

        return timeStamp;
    }

    private static long getNextClockCounter() {
        clockCounter++;

        // Counters 1 to 9999 fit in one millisecond; 10000 would reach the next millisecond's
        // timestamp. After that the counter resets to 0 and the thread sleeps until the clock moves.
        if (clockCounter >= hundredNanoSecondMultiplier) {
            // we've run out of possible values for this millisecond, 
            // so wait for next
            resetClockCounter();
            // Polls once per millisecond until the clock reading differs from lastTimeStamp, in
            // either direction.
            while (System.currentTimeMillis() == lastTimeStamp) {
                try {
                    Thread.sleep(1);
                }
                catch (InterruptedException ex) {
                    // do nothing!
                }
            }
        }

        return clockCounter;
    }

    private static void resetClockCounter() {
        clockCounter = 0;
    }

    private static void randomizeClockSequence() {
        randomNumberGenerator.nextBytes(clockSequence);
    }
    
    /**
     * Creates the six node bytes on first use and returns the same array on every later call; the
     * lock lets only one thread create them.
     */
    private static byte[] getDummyAddress() {
        synchronized (dummyAddressLock) {
            if (dummyAddress == null) {
                dummyAddress = new byte[6];

                randomNumberGenerator.nextBytes(dummyAddress);
    
                // Since we don't have an ethernet address of our own to plug in we
                // set the high bit of the first byte to mark this as a
                // stand-in address.
                dummyAddress[0] = (byte)(dummyAddress[0] | 0x80);
            }
        }

        return dummyAddress;
    }

    /**
     * Always 16 bytes and serialized; the cached string and hash are transient, so they are
     * rebuilt after deserialization.
     */
    private final byte[] uuidBytes = new byte[UUID_SIZE];
    private transient String uuidString = null;
    private transient int uuidHash;
}
