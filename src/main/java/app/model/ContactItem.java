/*
 * A plain data holder in which all three fields are strings, the id included.
 */
package app.model;

/**
 * One contact in the contact list: display name, first phone number and contact id.
 */
public final class ContactItem {
    public String name;
    public String number;
    public String id;
}
