package unnamed

/**
 * State of the map screen's move: NORMAL (idle), NAVIGATION (single-point route shown), MULTIPOINT
 * (planning), RUNNING and PAUSED (a route or plan is walked), ROCKER_MOVING (joystick).
 */
enum class MoveState { NORMAL, RUNNING, PAUSED, NAVIGATION, MULTIPOINT, ROCKER_MOVING }
