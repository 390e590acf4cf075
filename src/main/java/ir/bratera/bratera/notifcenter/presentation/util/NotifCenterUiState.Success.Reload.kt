package ir.bratera.bratera.notifcenter.presentation.util
