package com.ixberio.klikinapp.views.activities;

import androidx.appcompat.app.AppCompatActivity;

// Placeholder screen.
public class LoginActivity extends AppCompatActivity {
}
