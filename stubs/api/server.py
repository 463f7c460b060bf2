#!/usr/bin/env python3
"""Stand-in for the app's API server, which is not served here.

Answers the two calls the app makes, from data.json beside this file:
  GET /m/api/queryConfigByKey?key=...
  GET /m/api/getPolicyInfo?umengid=...&channelId=...
Usage: python3 server.py PORT   (listens on 127.0.0.1)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)


def query_config(params):
    key = params.get("key", [""])[0]
    config = DATA["configs"].get(key)
    if config is None:
        return {"code": 0, "msg": "no config under key " + key, "closeAd": 0, "vacation": 0, "obj": None}
    return {"code": 200, "msg": "success", "closeAd": config["closeAd"], "vacation": config["vacation"],
            "obj": config["obj"]}


def policy_info(params):
    umengid = params.get("umengid", [""])[0]
    page = DATA["policies"].get(umengid)
    if page is None:
        return {"code": 0, "msg": "no policy page for " + umengid, "obj": None}
    obj = dict(page, privUid=umengid, channelId=params.get("channelId", [""])[0])
    return {"code": 200, "msg": "success", "obj": obj}


ROUTES = {"/m/api/queryConfigByKey": query_config, "/m/api/getPolicyInfo": policy_info}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        route = ROUTES.get(url.path)
        if route is None:
            self.send_error(404)
            return
        body = json.dumps(route(parse_qs(url.query)), ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
