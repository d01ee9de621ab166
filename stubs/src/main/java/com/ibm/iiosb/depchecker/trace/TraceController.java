/*
 * Plain stand-in for TraceController of the dependency-checker engine (com.ibm.iiosb.depchecker,
 * not on any public registry), written for this project from its callers: runs on its own thread
 * and hands the posted trace messages to the registered listeners until tracing is terminated.
 */
package com.ibm.iiosb.depchecker.trace;

import com.ibm.commerce.depchecker.trace.TraceEntry;
import com.ibm.commerce.depchecker.trace.TraceListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TraceController implements Runnable
{
    private List listeners = new ArrayList();
    private LinkedList queue = new LinkedList();
    private boolean terminated = false;

    public synchronized void registerListener(TraceListener listener)
    {
        listeners.add(listener);
    }

    synchronized void post(String message)
    {
        queue.add(new TraceEntry(message));
        notifyAll();
    }

    public synchronized void terminateTracing()
    {
        terminated = true;
        notifyAll();
    }

    public void run()
    {
        while (true)
        {
            TraceEntry entry;
            synchronized (this)
            {
                while (queue.isEmpty() && !terminated)
                {
                    try
                    {
                        wait();
                    }
                    catch (InterruptedException e)
                    {
                        terminated = true;
                    }
                }
                if (queue.isEmpty())
                {
                    break;
                }
                entry = (TraceEntry) queue.removeFirst();
            }
            for (int i = 0; i < listeners.size(); i++)
            {
                ((TraceListener) listeners.get(i)).receive(entry);
            }
        }
        for (int i = 0; i < listeners.size(); i++)
        {
            ((TraceListener) listeners.get(i)).finish();
        }
    }
}
