package com.ixberio.klikinapp.views.activities;

import androidx.appcompat.app.AppCompatActivity;

// Placeholder screen.
public class HomeActivity extends AppCompatActivity {
}
