package com.ibm.ac.si.install;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.User;

import java.util.Vector;

/**
 * This class checks the userid and authorities on i5/OS
 */


public class I5OSValidateAuthority 
{
	static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of Example Corp.\nACOM-SIT\n(C) Copyright Example Corp. 2003, 2005 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.";
	private static final String CLASSNAME = "I5OSValidateAuthority";


/****
 * Entry point; validates the authority of the current user.
 * */
    public static void  main(String args []) throws InstallUnauthorizedException 
    {
    	validateAuthority();

    }
/****
 * Returns 0 if the user is authorized.
 * 
 * @return 0 if the user is authorized
 * @throws InstallUnauthorizedException - If the user is not authorized 
 */
     private static int validateAuthority() throws InstallUnauthorizedException 
     {
    	 final String METHOD = "validateAuthority";
       
   
        // Connects to the local system as the job's current user.
        AS400 mySys = new AS400("localhost", "*CURRENT", "*CURRENT");
        Vector authV = new Vector();
        int result = 0;

      //Authority required. 
        final String authNeeded[] = {"*ALLOBJ", "*SECADM", "*JOBCTL", "*IOSYSCFG"};
      
        String uid = mySys.getUserId();        
        
        try { 
            User you = new User(mySys, uid); 
            String[] authorities = you.getSpecialAuthority();
           
            //insert the req authorities into a Vector 
            for (int i = 0; i < authNeeded.length; i++)
            {
            	authV.add(authNeeded[i]);
            }
            
            // Remove each authority the user holds from the required list.
            for (int i = 0; i < authorities.length; i++)
            {
            	if (authV.contains(authorities[i]))
            	{
            		authV.remove(authorities[i]);
            	}
            }
            
            if(authV.size() > 0)
            {
            	result = -1;
                // Thrown inside the try block, so the catch below logs it and wraps it again.
                throw new InstallUnauthorizedException("userHasNoRootAuthority", new String[] {uid});
            }
            
            return result;
        }

        catch ( Exception e) 
        { 
        	result = -1;
            // Logs the first authority still missing, or an empty name if none remain.
            InstallerUtil.logMessage(CLASSNAME, METHOD, "No root authority uid: "+(authV.isEmpty() ? "" : (String)authV.elementAt(0)));
            throw new InstallUnauthorizedException(e,"userHasNoRootAuthority", new String[] {uid});            
        }
                        
    }   
}
