package com.ibm.ac.si.ap.service.sharing.impl;

import com.ibm.ac.si.ap.service.ServiceException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Execute update, given as prepared statement, in batch.
 */
public class BatchExecuteUpdate
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static final String CLASSNAME = "BatchExecuteUpdate";

    public BatchExecuteUpdate(PreparedStatement statement, int blockSize)
    {
        this.statement = statement;
        this.blockSize = blockSize;
    }

    /**
     * Add update to batch. The batch is executed when the number of added
     * updates reaches the constructor parameter blockSize.
     * 
     * @throws ServiceException
     * @throws SQLException
     */
    public void addBatch() throws SQLException, ServiceException
    {
        statement.addBatch();
        count++;
        // The batch is sent only when the count equals blockSize exactly. A blockSize of zero or
        // less never triggers an automatic send, so sending is left to execute() or close().
        if (count == blockSize)
        {
            execute();
        }
    }

    /**
     * Execute the statement of this instance.
     * 
     * @throws ServiceException
     * @throws SQLException
     */
    public void execute() throws SQLException, ServiceException
    {
        final String METHOD = "execute()";
        int[] recs = null;

        // Calling this with nothing queued is a no-op, so close() is safe on an empty batch.
        if (count == 0)
        {
            return;
        }
        recs = statement.executeBatch();
        // The batch is cleared before the results are checked, so a batch that failed is not sent
        // again. The count, however, is reset only on success.
        statement.clearBatch();
        // Searches for errors within the returned array of records.
        for (int i = 0; recs != null && i < recs.length; i++)
        {
            // For each execute, the number of affected rows are
            // returned in the array. If an error occurs, the array
            // contains a negative value other than SUCCESS_NO_INFO.
            if (recs[i] < 0 && recs[i] != Statement.SUCCESS_NO_INFO)
            {
                // A negative entry is reported through the ServiceException, for example "-3".
                throw new ServiceException(CLASSNAME, METHOD, "",
                        "sql_exception", new String[]
                        { String.valueOf(recs[i]) });
            }
        }
        count = 0;
    }

    /**
     * execute and close the statement.
     * 
     * @throws ServiceException
     * @throws SQLException
     */
    public void close() throws SQLException, ServiceException
    {
        execute();
        // Pending updates are sent first. If that send throws, the statement is not closed.
        statement.close();
    }

    /**
     * getter.
     * 
     * @return count
     */
    public int getCount()
    {
        return count;
    }

    private int count = 0;

    private PreparedStatement statement;

    private int blockSize = 0;
}
