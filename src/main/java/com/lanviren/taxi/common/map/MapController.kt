/*
 * Extends the map API's MapController, adding no members of its own.
 */
package com.lanviren.taxi.common.map

interface MapController : com.lanviren.taxi.map.api.MapController
