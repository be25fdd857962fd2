/*
 * Plain data holder with six int fields, each exposed through a getter and setter pair that reads
 * or writes the field directly, with no checks or side effects. Every field defaults to zero until
 * set. Nothing here ties the fields to one another, so callers fill them one by one.
 */
package com.zaltabex.lib_data.entity.key;

public class ShuJiaEntity {
    /**
     * Fields are plain ints, so any value, including negatives, is stored exactly as given.
     */
    private int HUAWEINOADVER;
    private int OPPONOADVER;
    private int VIVONOADVER;
    private int XIAOMINOADVER;
    private int YYBNOADVER;
    private int OTHERNOADVER;

    public int getHUAWEINOADVER() {
        return HUAWEINOADVER;
    }

    public void setHUAWEINOADVER(int HUAWEINOADVER) {
        this.HUAWEINOADVER = HUAWEINOADVER;
    }

    public int getOPPONOADVER() {
        return OPPONOADVER;
    }

    public void setOPPONOADVER(int OPPONOADVER) {
        this.OPPONOADVER = OPPONOADVER;
    }

    public int getVIVONOADVER() {
        return VIVONOADVER;
    }

    public void setVIVONOADVER(int VIVONOADVER) {
        this.VIVONOADVER = VIVONOADVER;
    }

    public int getXIAOMINOADVER() {
        return XIAOMINOADVER;
    }

    public void setXIAOMINOADVER(int XIAOMINOADVER) {
        this.XIAOMINOADVER = XIAOMINOADVER;
    }

    public int getYYBNOADVER() {
        return YYBNOADVER;
    }

    public void setYYBNOADVER(int YYBNOADVER) {
        this.YYBNOADVER = YYBNOADVER;
    }

    public int getOTHERNOADVER() {
        return OTHERNOADVER;
    }

    public void setOTHERNOADVER(int OTHERNOADVER) {
        this.OTHERNOADVER = OTHERNOADVER;
    }
}
