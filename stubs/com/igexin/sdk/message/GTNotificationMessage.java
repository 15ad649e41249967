// Stand-in for Getui's GTNotificationMessage: a notification message shown by the push SDK.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
}
