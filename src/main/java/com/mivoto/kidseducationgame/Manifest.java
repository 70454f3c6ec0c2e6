/*
 * Holds a single permission name as a string constant, nested under permission.
 */
package com.mivoto.kidseducationgame;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE="com.mivoto.kidseducationgame.permission.C2D_MESSAGE";
    }
}
