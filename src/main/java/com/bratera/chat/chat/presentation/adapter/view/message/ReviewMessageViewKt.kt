package com.bratera.chat.chat.presentation.adapter.view.message
