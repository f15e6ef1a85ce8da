/*
 * An empty base class with no members, extended by MainGridViewEntity and
 * MhjAppRegisterDevicePost.
 */
package com.lanvabex.entity;

public class MhjDevice
{
}
