/*
 * Lists the known social networks; the lowercase constant names match their name() strings
 * exactly.
 */
package com.brivivel.android.app.model;

public enum SocialNetwork {
    brivivel,
    twitter,
    facebook,
    linkedin,
    chatter
}
