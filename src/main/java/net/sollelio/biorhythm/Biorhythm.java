/*
 * Turns the time between a birth date and a viewed date into readings for six biorhythm cycles of
 * fixed length in days. Elapsed time is measured in fractional days. Each cycle maps that count
 * through a sine wave onto a level from 0 to 1, and the _full variants also flag whether the wave
 * is rising. All methods are static and keep no state.
 */
package net.sollelio.biorhythm;

import java.util.Calendar;

class Biorhythm {
    /**
     * A reading repeats every cycle length, so day 0 and day 23 give the same physical level.
     */
    private static final double CyclePhysical = 23.0;   //Chu kỳ thế chất
    private static final double CycleEmotional = 28.0;  //Chu kỳ tình cảm
    private static final double CycleIntellectual = 33.0; //Chu kỳ trí tuệ
    private static final double CycleIntuitive = 38.0;  //Chu kỳ trực giác
    private static final double CycleAesthetic = 43.0;  //Chu kỳ thẩm mỹ
    private static final double CycleSpiritual = 53.0;  //Chu kỳ tâm linh
    private static final double SecondsPerDay = 60.0 * 60 * 24; //Số giây trong 1 ngày

    /**
     * Time of day counts here: 36 hours apart gives 1.5. The result is negative when dateMat is
     * before dateOfBirth.
     */
    static double distance2Date(Calendar dateOfBirth, Calendar dateMat){
        double distance = (dateMat.getTimeInMillis() - dateOfBirth.getTimeInMillis()) / 1000.0;
        return distance / SecondsPerDay;
    }

    private static Result valueCycle(double daysPast,
                                     double cycle){
        Result result = new Result();
        // Days before birth read as 0.5, the midline of the wave.
        if (daysPast < 0) {
            result.perc = 0.5;
        } else {
            double p = 2 * Math.PI * daysPast / cycle;
            // Shifts and halves sin from -1..1 into 0..1. Example: 5.75 days on the 23-day cycle
            // gives p = pi/2, sin 1, perc 1.0.
            result.perc =  (Math.sin(p) + 1) / 2;
        }
        return result;
    }

    private static Result valueCycleWithDirect(double daysPast,
                                               double cycle){
        Result result = valueCycle(daysPast, cycle);
        // val is the position inside the current cycle, and the sine rises in its first and last
        // quarter. Example on 28 days: 30 days gives val 2, at most 7, so up; 40 days gives val
        // 12, so not up. A negative count gives a negative val, so up is true.
        long ncycle = (long) (daysPast / cycle);
        double val = daysPast - (ncycle*cycle);
        if(val <= (cycle / 4) || val >= (cycle * 3 / 4)) result.up = true;
        else result.up = false;
        return result;
    }

    private static Result getCycleValue(Calendar dateOfBirth, Calendar dateMat,
                                        double cycle){
        // Returns null unless dateMat is strictly later than dateOfBirth.
        if (dateMat.after(dateOfBirth)){
            double daysPast = distance2Date(dateOfBirth, dateMat);
            return valueCycleWithDirect(daysPast, cycle);
        }
        return null;
    }

    /**
     * up is set only by valueCycleWithDirect and stays false after valueCycle alone.
     */
    static class Result {
        double perc;
        boolean up;
    }

    /*
    ======================== Tính giá trị trả về: % từ 0 -> 1 =======================
     */
    static double computePhysical(double daysPast) {
        return valueCycle(daysPast, CyclePhysical).perc;
    }

    static double computeEmotional(double daysPast) {
        return valueCycle(daysPast, CycleEmotional).perc;
    }

    static double computeIntellectual(double daysPast) {
        return valueCycle(daysPast, CycleIntellectual).perc;
    }

    static double computeIntuitive(double daysPast) {
        return valueCycle(daysPast, CycleIntuitive).perc;
    }

    static double computeAesthetic(double daysPast) {
        return valueCycle(daysPast, CycleAesthetic).perc;
    }

    static double computeSpiritual(double daysPast) {
        return valueCycle(daysPast, CycleSpiritual).perc;
    }

    //== Trình diễn phiên bản kết hợp năng lượng tăng lên/giảm đi
    static Result computePhysical_full(double daysPast) {
        return valueCycleWithDirect(daysPast, CyclePhysical);
    }

    static Result computeEmotional_full(double daysPast) {
        return valueCycleWithDirect(daysPast, CycleEmotional);
    }

    static Result computeIntellectual_full(double daysPast) {
        return valueCycleWithDirect(daysPast, CycleIntellectual);
    }

    static Result computeIntuitive_full(double daysPast) {
        return valueCycleWithDirect(daysPast, CycleIntuitive);
    }

    static Result computeAesthetic_full(double daysPast) {
        return valueCycleWithDirect(daysPast, CycleAesthetic);
    }

    static Result computeSpiritual_full(double daysPast) {
        return valueCycleWithDirect(daysPast, CycleSpiritual);
    }
}
