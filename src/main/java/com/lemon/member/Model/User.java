/*
 * Holds one author returned by the user and users endpoints.
 */
package com.lemon.member.Model;

public class User {

    public int id;
    public String name;
    public String description;
    public String slug;
}
