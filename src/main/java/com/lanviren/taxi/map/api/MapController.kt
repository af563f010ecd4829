package com.lanviren.taxi.map.api

/** The map a screen draws on, handed out once it is ready. */
interface MapController
