package com.ibm.ac.si.ap.service.persistence;

import com.ibm.ac.si.ap.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Provides the ability to store and retrieve data.
 * <p>
 * The presence of this service allows the Action Processor to
 * have some type of state that is persisted across requests.
 */
public interface PersistenceService {
    
    
    /**
     * Interface constants are implicitly public static final.
     */
    public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. " +
			"2003, 2004";
    public static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Entries of the map returned by load; the identifier is the name that was given to store.
     */
    public interface PersistedObject {
        /*
         * Obtains the identifier for the object.
         * @return The String identifier
         */
        public String getIdentifier();

        /*
         * Obtains an InputStream representation of the data.
         * @return An InputStream opened for read.
         * @throws IOException if there is an I/O error when opening the
         *    stream.
         */
        public InputStream openStream() throws IOException;
    } // PersistedObject

    /**
     * Stores the specified data.
     * 
     * @param identifier       A non-{@code null} String that identifies the data
     *    being persisted. Must be non-empty.
     * @param stream           An <tt>InputStream</tt> from which the data will
     *    be read and stored or, if <tt>null</tt>, the previous data, if any,
     *    will be removed.
     * @param undo             Whether the data is undo information.
     * @throws NullPointerException if <tt>identifier</tt> is <tt>null</tt>.
     * @throws IllegalArgumentException if <tt>identifier</tt> is empty.
     * @throws ServiceException if there is an I/O error when copying data
     *    from <tt>stream</tt>.
     */
    public void store(String identifier, InputStream stream, boolean undo) throws ServiceException;

    
    /**
     * Loads the previously stored data.
     * <p>
     * The data is presented within a {@link Map} from identifier
     * to {@link
     * PersistedObject}.
     * 
     * @return A Map object, not {@code null}.
     * @throws ServiceException if the stored data cannot be read.
     */
    public Map load() throws ServiceException;

    /**
     * @return the directory of the current scope, where the data is stored.
     */
    public File getScopedDirectory();

} // PersistenceService interface
