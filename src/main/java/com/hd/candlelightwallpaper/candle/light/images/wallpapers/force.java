package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

/**
 * Holds the limits and arguments parsed from one comma-separated config string.
 */
public class force
{
    long sumedhLimit;
    long intangibleLimit;
    long mayaLimit;
    long joelA;
    long joelB;
    long joelC;
    String senegalArg;
    String intangibleArg;

    public force(String conf)
    {
        String[] arr = conf.split(",");
        // At least eight fields are required; fewer leaves every limit at zero and both arguments
        // empty.
        if (arr.length>7)
        {
            // Spaces are removed before any check, and only the first three fields must be
            // numbers.
            if (!isNumeric(arr[0].replace(" ","")) || !isNumeric(arr[1].replace(" ","")) || !isNumeric(arr[2].replace(" ","")) || arr[3].replace(" ","").equals("") || arr[4].replace(" ","").equals(""))
            {
                sumedhLimit = 0;
                intangibleLimit = 0;
                mayaLimit = 0;
                joelA = 0;
                joelB = 0;
                joelC = 0;
                senegalArg = "";
                intangibleArg = "";
                return;
            }

            // Example: "5, 3, 10, 2, 0, 7, AB, x" gives limits 5, 3 and 10, joelA 2, joelB 1,
            // joelC 7, senegalArg "ab".
            sumedhLimit = Long.parseLong(arr[0].replace(" ",""));
            intangibleLimit = Long.parseLong(arr[1].replace(" ",""));
            mayaLimit = Long.parseLong(arr[2].replace(" ",""));
            joelA = Long.parseLong(arr[3].replace(" ", ""));
            joelB = Long.parseLong(arr[4].replace(" ", ""));
            // joelB is never below 1 on this path.
            if(joelB<1)
                joelB = 1;
            joelC = Long.parseLong(arr[5].replace(" ",""));

            senegalArg = arr[6].replace(" ","").toLowerCase();

            intangibleArg = arr[7].replace(" ","");


        }
        else
        {
            sumedhLimit = 0;
            intangibleLimit = 0;
            mayaLimit = 0;
            joelA = 0;
            joelB = 0;
            joelC = 0;
            senegalArg = "";
            intangibleArg = "";
        }
    }


    public boolean isNumeric(String str)
    {
        try
        {
            Long.parseLong(str);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        return true;
    }







}
