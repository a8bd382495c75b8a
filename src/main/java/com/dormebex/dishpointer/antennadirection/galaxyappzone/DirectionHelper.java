/*
 * Turns a compass azimuth into a text hint for aiming the device. getDirectionHint truncates the
 * azimuth to an int and stores it in the shared static currentAzimuth. At exactly 0 or 360 it
 * vibrates briefly and turns the label green. Within 10 degrees of north it turns the label white,
 * and at any other heading it says how far to rotate left or right. findNearestIndex and
 * pickCloserIndex snap an angle to the nearest 45-degree sector, and the constructor loads the
 * compass-point names once per process.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class DirectionHelper {
    /**
     * Nine boundaries give 360 its own index; index 0 and index 8 both map to north in
     * directionNames.
     */
    private static final int[] sectorAngles = {0, 45, 90, 135, 180, 225, 270, 315, 360};
    public static int currentAzimuth;
    Context context;
    private static String[] directionNames = null;
    /**
     * Binary search for the closest entry in sectorAngles. For 100 it narrows to 90 and 135 and
     * picks index 2, since 100 is 10 from 90 and 35 from 135. For 360 the loop runs out and
     * returns 8.
     */
    private static int findNearestIndex(int i) {
        int min = 0;
        int max = sectorAngles.length;
        int mid=0;
        while (min < max) {
            mid = (min + max) / 2;

            if (i < sectorAngles[mid]) {
                if (mid > 0 && i > sectorAngles[mid - 1]) {
                    return pickCloserIndex(mid - 1, mid, i);
                }
                max = mid;
            } else {
                if (mid < sectorAngles.length - 1 && i < sectorAngles[mid + 1]) {
                    return pickCloserIndex(mid, mid + 1, i);
                }
                min = mid + 1;
            }
        }
        return mid;
    }

    private static int pickCloserIndex(int i, int i2, int i3) {
        // On a tie the second index wins, because the comparison is strict.
        return i3 - sectorAngles[i] < sectorAngles[i2] - i3 ? i : i2;

    }

    public DirectionHelper(Context context) {
        this.context = context;
        loadDirectionNames(context);
    }

    private void loadDirectionNames(Context context) {
        // Filled only on the first construction; later instances reuse the strings read through
        // the first Context.
        if (DirectionHelper.directionNames == null) {
            DirectionHelper.directionNames = new String[]{
                    context.getString(R.string.sotw_north),
                    context.getString(R.string.sotw_northeast),
                    context.getString(R.string.sotw_east),
                    context.getString(R.string.sotw_southeast),
                    context.getString(R.string.sotw_south),
                    context.getString(R.string.sotw_southwest),
                    context.getString(R.string.sotw_west),
                    context.getString(R.string.sotw_northwest),
                    context.getString(R.string.sotw_north)};
        }
    }

    public String getDirectionHint(float f) {
        String str;
        // The cast drops the fraction, so 359.9 becomes 359 and reads as near perfect, and 0.7
        // becomes 0 and reads as perfect.
        DirectionHelper.currentAzimuth = (int) f;

        int nearestIndex = findNearestIndex(currentAzimuth);


        if (DirectionHelper.currentAzimuth == 0 || DirectionHelper.currentAzimuth == 360) {

            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Before API 26 the one-shot VibrationEffect is unavailable, so the older duration
            // call is used; either way the hint is "Perfect".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                vibrator.vibrate(80L);
            } else {
                vibrator.vibrate(VibrationEffect.createOneShot(80L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            DormeBexActivity.setLabelGreen();
            return "Perfect";
        }
        if (currentAzimuth==1||currentAzimuth==2||currentAzimuth==3||currentAzimuth==4||currentAzimuth==5||currentAzimuth==6||currentAzimuth==7||currentAzimuth==8||currentAzimuth==9||currentAzimuth==10||
                currentAzimuth==359||currentAzimuth==358||currentAzimuth==357||currentAzimuth==356||currentAzimuth==355||currentAzimuth==354||currentAzimuth==353||currentAzimuth==352||currentAzimuth==351||currentAzimuth==350) {
            str = "Near to Perfect";
            DormeBexActivity.setLabelWhite();
            } else if (currentAzimuth >= 0 && currentAzimuth <= 90) {
                // Turning left by the azimuth reaches north, so an azimuth of 30 reads "30°"; on
                // the right side the turn is 360 minus the azimuth.
                str = "Rotate device " + currentAzimuth+"°" + " to the Left Side";
            } else if (currentAzimuth >= 90 && currentAzimuth <= 180) {
                str = "Rotate device " + currentAzimuth+"°" + " to the Left Side";
            } else if (currentAzimuth >= 180 && currentAzimuth <= 270) {
                // For 200 the right turn is 360 minus 200, giving "Rotate device 160° to the right
                // Side".
                str = "Rotate device " + (360 - currentAzimuth)+"°" + " to the right Side";
            } else {
                str = "Rotate device " + (360 - currentAzimuth)+"°" + " to the right Side";

            }
        return str;
        }
    }
