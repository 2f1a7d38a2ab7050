/*
 * Holds one category from the categories endpoints, every value as a string.
 */
package com.lemon.member.Model;

public class Category {

    public String id;
    public String count;
    public String description;
    public String parent;
    public String name;
}
