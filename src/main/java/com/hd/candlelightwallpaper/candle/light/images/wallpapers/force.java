/*
 * Parses a comma-separated settings string into the limits and identifiers that darling uses to
 * decide on and start an ad. Spaces are removed from each field, and at least eight fields are
 * required. The first three fields must parse as long values, and the fourth and fifth must be
 * non-empty; otherwise every number is 0 and both strings are empty. Fields past the eighth are
 * ignored.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

public class force
{
    long showLimit;
    long countdownMillis;
    long clickLimit;
    long displayAfter;
    long frequency;
    long dailyCap;
    String network;
    String adUnitId;

    public force(String conf)
    {
        String[] arr = conf.split(",");
        // split drops trailing empty fields, so "1,2,3,4,5,6,7," gives only seven and takes the
        // else branch.
        if (arr.length>7)
        {
            if (!isNumeric(arr[0].replace(" ","")) || !isNumeric(arr[1].replace(" ","")) || !isNumeric(arr[2].replace(" ","")) || arr[3].replace(" ","").equals("") || arr[4].replace(" ","").equals(""))
            {
                showLimit = 0;
                countdownMillis = 0;
                clickLimit = 0;
                displayAfter = 0;
                frequency = 0;
                dailyCap = 0;
                network = "";
                adUnitId = "";
                return;
            }

            // Example: "5, 3, 10, 2, 0, 7, AB, x" gives showLimit 5, countdownMillis 3, clickLimit 10,
            // displayAfter 2, frequency 1, dailyCap 7, network "ab".
            showLimit = Long.parseLong(arr[0].replace(" ",""));
            countdownMillis = Long.parseLong(arr[1].replace(" ",""));
            clickLimit = Long.parseLong(arr[2].replace(" ",""));
            displayAfter = Long.parseLong(arr[3].replace(" ", ""));
            frequency = Long.parseLong(arr[4].replace(" ", ""));
            // frequency is never below 1 on this path.
            if(frequency<1)
                frequency = 1;
            dailyCap = Long.parseLong(arr[5].replace(" ",""));

            network = arr[6].replace(" ","").toLowerCase();

            // The ad unit id keeps its case, unlike network.
            adUnitId = arr[7].replace(" ","");


        }
        else
        {
            showLimit = 0;
            countdownMillis = 0;
            clickLimit = 0;
            displayAfter = 0;
            frequency = 0;
            dailyCap = 0;
            network = "";
            adUnitId = "";
        }
    }


    public boolean isNumeric(String str)
    {
        try
        {
            // Accepts only what parseLong accepts: "-3" passes, while "3.5" or a value beyond the
            // long range fails.
            Long.parseLong(str);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        return true;
    }







}
