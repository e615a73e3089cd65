/*
 * Declares a screen that adds nothing to AppCompatActivity; the contact drawer item starts it.
 */
package com.ralvilor;

import androidx.appcompat.app.AppCompatActivity;

public class ContactActivity extends AppCompatActivity {
}
