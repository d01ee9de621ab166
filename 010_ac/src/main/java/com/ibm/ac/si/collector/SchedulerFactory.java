package com.ibm.ac.si.collector;

/**
 * <code>SchedulerFactory</code> can be used to instantiate the various scheduling
 * services supported.  For example, on Windows systems, the WindowsScheduler 
 * will be instantiated.
 * 
 * @ibm-api 
 */
public class SchedulerFactory 
{
	/** Notice */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Returns and instance of SchedulerFactory 
	 */
	public static SchedulerFactory instance()
	{
		 // The lazy check is unsynchronized, so concurrent first calls may build more than one
		 // factory.
		 if(null == instance){
			 instance = new SchedulerFactory();
		 }
		 
		 return instance;
	}
	
   /**
    * Get the apporpriate scheduler for this platform
    */
   public ICollectorScheduler getScheduler()
   {		
		// Read on each call, but used only until the first scheduler is cached.
		String currentos = System.getProperty("os.name");
		
		if(null == scheduler){
		    // Matching is by substring and case-sensitive; Windows is checked before the Unix
		    // names.
		    if(currentos.indexOf("Windows") != -1)
		    {
		    	scheduler = new WindowsScheduler();
		    }
		    else
		    {
		    	if((currentos.indexOf("AIX") != -1) || (currentos.indexOf("HP-UX") != -1) ||
		    			(currentos.indexOf("SunOS") != -1) || (currentos.indexOf("Linux") != -1) ||  (currentos.indexOf("Solaris") != -1))
		    	{
		    		scheduler = new UnixScheduler();
		    	}
		    	else
		    	{
		    		// Any unlisted platform leaves scheduler null, so callers must handle a null
		    		// return; a later call tries again.
		    		if(currentos.indexOf("OS/400") != -1)
		    		{
		   		 		scheduler = new AS400Scheduler();
		    		}
		    	}
		    }
		 }
		 
		    return scheduler;
   }
   
/**************************************************
 * Private Members 
 **************************************************/
    
   private static SchedulerFactory instance = null;
   private ICollectorScheduler scheduler = null;
}
