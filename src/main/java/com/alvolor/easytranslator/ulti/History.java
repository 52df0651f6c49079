/*
 * Holds one translation record: an integer id, the source text and language, and the translated
 * text and language. Values are set only by the constructor and read through getters.
 */
package com.alvolor.easytranslator.ulti;

public class History {
    private int id;
    private String langfrom;
    private String textfrom;
    private String langto;
    private String textto;
    /**
     * The parameter order (textfrom, langfrom, langto, textto) differs from the field order, so
     * callers must pass arguments in this order.
     */
    public History(int id, String textfrom, String langfrom, String langto, String textto) {
        this.id = id;
        this.langfrom = langfrom;
        this.langto = langto;
        this.textfrom = textfrom;
        this.textto = textto;
    }
    public String getLangfrom() {
        return langfrom;
    }

    public String getTextfrom() {
        return textfrom;
    }

    public String getLangto() {
        return langto;
    }

    public String getTextto() {
        return textto;
    }

    public int getId() {
        return id;
    }

}
