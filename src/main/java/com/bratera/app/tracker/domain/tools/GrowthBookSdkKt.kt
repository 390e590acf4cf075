package com.bratera.app.tracker.domain.tools
