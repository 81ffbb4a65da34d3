package ve.cli.model

/**
 * Reply of /api/user/get_activity; handed on whole in an event, no field is read.
 */
class LookVideoFreeInfo
